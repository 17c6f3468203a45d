package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

/**
 * A reload starts again at page 1, which replaces the list.
 */
class ProductReloadListener2 implements EventListener
{
	final ProductListPresenter2 presenter;
	ProductReloadListener2(ProductListPresenter2 presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onEvent(String event, Map<String, Object> params)
	{
		presenter.loadPage(1);
	}
}
