/*
 * Cancels ShoppingCartPresenter's cartRequest when the view is destroyed, skipping it when the
 * handle is null.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ViewDestroyListener implements EventListener
{
	final ShoppingCartPresenter presenter;
	ViewDestroyListener(ShoppingCartPresenter presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onEvent(String event, Map<String, Object> params)
	{
		if (presenter.cartRequest != null)
			presenter.cartRequest.cancel();
	}
}
