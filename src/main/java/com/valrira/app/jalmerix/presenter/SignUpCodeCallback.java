/*
 * Receives the registration SMS reply for a SignUpCodeListener. It uses the listener's view for
 * the countdown and toasts, and its presenter's smsRequest field as the handle to clear.
 */
package com.valrira.app.jalmerix.presenter;

import android.widget.Toast;

import com.jalmerix.api.bean.SmsResultBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

/**
 * Handles the SMS-code response. Only code 0 counts as sent.
 */
class SignUpCodeCallback extends RequestCallback<SmsResultBean>
{
	/**
	 * Holds the listener, so presenter.presenter reaches the SignUpPresenter and presenter.view
	 * reaches the view.
	 */
	final SignUpCodeListener presenter;
	SignUpCodeCallback(SignUpCodeListener presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(SmsResultBean response)
	{

		// On success, the view starts a countdown of 20.
		if (response.code == 0)
			presenter.view.showCount(20);
		else
			ToastUtil.showToast(presenter.view.getContext(), "获取验证码失败，请稍后再试", Toast.LENGTH_SHORT);
		// Cleared after the outcome is handled, on both the success and the error path.
		presenter.presenter.smsRequest = null;
	}

	@Override
	public void onError(Throwable error)
	{
		// The handle is cleared after the toast, as on the success path.
		ToastUtil.showOperationFailure(presenter.view.getContext(), error);
		presenter.presenter.smsRequest = null;
	}
}
