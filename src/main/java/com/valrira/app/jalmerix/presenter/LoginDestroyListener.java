/*
 * On view destruction, cancels whichever of LoginPresenter's login, bind and info requests are
 * still held, skipping any that are null.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class LoginDestroyListener implements EventListener
{
	final LoginPresenter presenter;
	LoginDestroyListener(LoginPresenter presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onEvent(String event, Map<String, Object> params)
	{
		if (presenter.loginRequest != null)
			presenter.loginRequest.cancel();
		if (presenter.bindRequest != null)
			presenter.bindRequest.cancel();
		if (presenter.infoRequest != null)
			presenter.infoRequest.cancel();
	}
}
