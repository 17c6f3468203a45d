/*
 * Handles the device-user report sent after a successful sign-up. It finishes the sign-up view in
 * onComplete, logs on success and shows a toast on error.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.Logger;
import com.valrira.app.jalmerix.util.ToastUtil;

class SignUpRequestCallback extends RequestCallback<Void>
{
	final SignUpCallback presenter;
	SignUpRequestCallback(SignUpCallback presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onComplete()
	{
		presenter.presenter.view.finish();
	}

	@Override
	public void onSuccess(Void response)
	{
		Logger.logInfo("SignUpPresenter", "App Register Request Complete");
	}

	@Override
	public void onError(Throwable error)
	{
		ToastUtil.showOperationFailure(presenter.presenter.view.getContext(), error);
	}
}
