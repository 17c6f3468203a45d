/*
 * Teardown listener registered by SurprisePresenter.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

/**
 * Cancels the pending page request on destroy.
 */
class SurpriseDestroyListener implements EventListener
{
	/**
	 * Its productRequest is read when destroy fires, so the handle from the latest loadPage is the
	 * one cancelled.
	 */
	final SurprisePresenter presenter;
	SurpriseDestroyListener(SurprisePresenter presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onEvent(String event, Map<String, Object> params)
	{
		if (presenter.productRequest != null)
			presenter.productRequest.cancel();
	}
}
