package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

/**
 * Cancels the register request if one is still pending at destroy.
 */
class RegisterDestroyListener implements EventListener
{
	final SignInPresenter presenter;
	RegisterDestroyListener(SignInPresenter presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onEvent(String event, Map<String, Object> params)
	{
		if (presenter.registerRequest != null)
			presenter.registerRequest.cancel();
	}
}
