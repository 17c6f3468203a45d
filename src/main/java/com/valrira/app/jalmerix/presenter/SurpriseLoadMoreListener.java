/*
 * Turns the view's load-more event into a call to SurprisePresenter.loadPage.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

/**
 * Loads the page number the view supplies.
 */
class SurpriseLoadMoreListener implements EventListener
{
	final SurprisePresenter presenter;
	SurpriseLoadMoreListener(SurprisePresenter presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onEvent(String event, Map<String, Object> params)
	{
		// page must be a non-null Integer. A null throws NullPointerException on unboxing.
		final int nextPage = (Integer) params.get("page");
		// loadPage cancels the request before it, so a load-more fired during a reload drops the
		// reload.
		presenter.loadPage(nextPage);
	}
}
