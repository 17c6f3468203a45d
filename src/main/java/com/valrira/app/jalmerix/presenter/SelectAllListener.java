/*
 * Applies a select-all toggle from the event's "status" parameter to the cart view.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class SelectAllListener implements EventListener
{
	final ShoppingCartPresenter presenter;
	SelectAllListener(ShoppingCartPresenter presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onEvent(String event, Map<String, Object> params)
	{
		// Unboxing fails with NullPointerException if "status" is missing or null.
		final boolean all = (Boolean) params.get("status");
		presenter.view.setAllChecked(all);
	}
}
