/*
 * Starts a WeChat login using the "code" parameter from the view's event. Any earlier login
 * request on LoginPresenter is cancelled first, so only the newest result reaches LoginCallback.
 * The new handle is kept in presenter.loginRequest, where LoginDestroyListener can cancel it.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.account.UserApi;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.util.CallbackWrapper;
import com.valrira.app.jalmerix.callback.MessageTextView;

import java.util.Map;

class WechatLoginListener implements EventListener
{
	final MessageTextView view;
	final LoginPresenter presenter;
	WechatLoginListener(LoginPresenter presenter, MessageTextView view)
	{
		this.presenter = presenter;
		this.view = view;
	}

	@Override
	public void onEvent(String event, Map<String, Object> params)
	{
		final String data = (String) params.get("code");
		if (presenter.loginRequest != null)
			presenter.loginRequest.cancel();
		final UserApi userApi = new UserRepository();
		presenter.loginRequest = userApi.wechatLogin(data);
		// The callback is wrapped with the presenter's view context, in the same way
		// LoginPresenter wraps its other requests.
		presenter.loginRequest.execute(CallbackWrapper.wrapCallback(presenter.view.getContext(), new LoginCallback(this)));
	}
}
