/*
 * Cancels SignUpPresenter's SMS and user requests on view destruction; a null handle is skipped
 * because nothing is pending.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class SignUpDestroyListener implements EventListener
{
	final SignUpPresenter presenter;
	SignUpDestroyListener(SignUpPresenter presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onEvent(String event, Map<String, Object> params)
	{
		if (presenter.smsRequest != null)
			presenter.smsRequest.cancel();
		if (presenter.userRequest != null)
			presenter.userRequest.cancel();
	}
}
