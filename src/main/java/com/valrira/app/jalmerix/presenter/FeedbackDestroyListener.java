/*
 * Cancels the feedback request still held by FeedbackPresenter when the view is destroyed; a null
 * handle means nothing is pending.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class FeedbackDestroyListener implements EventListener
{
	final FeedbackPresenter presenter;
	FeedbackDestroyListener(FeedbackPresenter presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onEvent(String event, Map<String, Object> params)
	{
		if (presenter.feedbackRequest != null)
			presenter.feedbackRequest.cancel();
	}
}
