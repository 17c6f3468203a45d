/*
 * Handles the response to a combined register-and-login request started by SignUpListener. Codes
 * 101 and 102 each show a short toast and stop there. Any other code records a "signup" analytics
 * event with the channel and the listener's source, saves the user, and opens MainActivity. It
 * then starts the address sync service and reports the device user. The report request is stored
 * on the SignUpPresenter as bindRequest and handled by SignUpRequestCallback.
 */
package com.valrira.app.jalmerix.presenter;

import android.content.Intent;
import android.widget.Toast;

import com.jalmerix.api.bean.UserBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.config.AppConfig;
import com.valrira.app.jalmerix.account.UserApi;
import com.valrira.app.jalmerix.account.WelcomeScreenRemoteSource;
import com.valrira.app.jalmerix.account.WelcomeScreenRemoteSourceImpl;
import com.valrira.app.jalmerix.service.SyncShippingAddressService;
import com.valrira.app.jalmerix.ui.activity.MainActivity;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.HashMap;

class SignUpCallback extends RequestCallback<UserBean>
{
	/**
	 * Despite its name this holds the SignUpListener; presenter.presenter reaches the
	 * SignUpPresenter.
	 */
	final SignUpListener presenter;
	final UserApi api;
	SignUpCallback(SignUpListener presenter, UserApi api)
	{
		this.presenter = presenter;
		this.api = api;
	}

	@Override
	public void onSuccess(UserBean response)
	{
		if (response.code == 101)
		{
			ToastUtil.showToast(presenter.view.getContext(), "验证码错误，请重新输入", Toast.LENGTH_SHORT);
		} else if (response.code == 102)
		{
			ToastUtil.showToast(presenter.view.getContext(), "该手机已注册，请重新输入", Toast.LENGTH_SHORT);
		} else
		{
			final HashMap<String, String> param = new HashMap<String, String>();
			param.put("channelId", AppConfig.getChannel());
			param.put("fromWhere", presenter.source);
			com.umeng.analytics.MobclickAgent.onEvent(presenter.view.getContext(), "signup", param);
			// The user is saved before MainActivity starts.
			api.saveUser(response);
			final Intent intent = new Intent(presenter.view.getContext(), MainActivity.class);
			presenter.view.getContext().startActivity(intent);
			presenter.view.getContext().startService(new Intent(presenter.view.getContext(), SyncShippingAddressService.class));
			WelcomeScreenRemoteSource source = new WelcomeScreenRemoteSourceImpl();
			presenter.presenter.bindRequest = source.reportDeviceUser();
			// SignUpRequestCallback finishes the sign-up view when this report completes.
			presenter.presenter.bindRequest.execute(new SignUpRequestCallback(this));
		}
	}

	@Override
	public void onError(Throwable error)
	{
		ToastUtil.showOperationFailure(presenter.view.getContext(), error);
	}
}
