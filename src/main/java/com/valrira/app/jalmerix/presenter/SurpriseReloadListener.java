/*
 * Routes the view's reload event to SurprisePresenter.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

/**
 * A reload starts again at page 1, which replaces the list.
 */
class SurpriseReloadListener implements EventListener
{
	final SurprisePresenter presenter;
	SurpriseReloadListener(SurprisePresenter presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onEvent(String event, Map<String, Object> params)
	{
		// Going through loadPage means a pending page request is cancelled first.
		presenter.loadPage(1);
	}
}
