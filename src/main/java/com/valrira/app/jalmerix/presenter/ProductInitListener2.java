package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

/**
 * The first load always fetches page 1.
 */
class ProductInitListener2 implements EventListener
{
	final ProductListPresenter2 presenter;
	ProductInitListener2(ProductListPresenter2 presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onEvent(String event, Map<String, Object> params)
	{
		presenter.loadPage(1);
	}
}
