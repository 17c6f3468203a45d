/*
 * Loads the shopping cart once the view signals it has initialised, by calling
 * ShoppingCartPresenter.loadCart.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ViewInitListener implements EventListener
{
	final ShoppingCartPresenter presenter;
	ViewInitListener(ShoppingCartPresenter presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onEvent(String event, Map<String, Object> params)
	{
		presenter.loadCart();
	}
}
