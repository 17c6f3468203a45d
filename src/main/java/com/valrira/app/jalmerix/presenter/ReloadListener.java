/*
 * Reloads the shopping cart from local storage when the view fires its reload event, by calling
 * ShoppingCartPresenter.loadCart.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ReloadListener implements EventListener
{
	final ShoppingCartPresenter presenter;
	ReloadListener(ShoppingCartPresenter presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onEvent(String event, Map<String, Object> params)
	{
		presenter.loadCart();
	}
}
