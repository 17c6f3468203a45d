/*
 * Registered by SignInPresenter for view_destroy. It reads the handle when the event fires.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

/**
 * Cancels the sign-in request if one is still pending at destroy.
 */
class SignInDestroyListener implements EventListener
{
	/**
	 * SignInCallback nulls the handle once a reply is handled, so only an unanswered request is
	 * cancelled.
	 */
	final SignInPresenter presenter;
	SignInDestroyListener(SignInPresenter presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onEvent(String event, Map<String, Object> params)
	{
		if (presenter.signInRequest != null)
			presenter.signInRequest.cancel();
	}
}
