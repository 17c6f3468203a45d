/*
 * Starts SurprisePresenter's product list when the view initialises.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

/**
 * The first load always fetches page 1.
 */
class SurpriseInitListener implements EventListener
{
	final SurprisePresenter presenter;
	SurpriseInitListener(SurprisePresenter presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onEvent(String event, Map<String, Object> params)
	{
		// loadPage cancels any earlier request, so a repeated init still leaves only one load
		// running.
		presenter.loadPage(1);
	}
}
