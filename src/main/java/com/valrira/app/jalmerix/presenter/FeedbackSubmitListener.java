/*
 * Turns the view's send-feedback event into a call to FeedbackPresenter.sendFeedback.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class FeedbackSubmitListener implements EventListener
{
	final FeedbackPresenter presenter;
	FeedbackSubmitListener(FeedbackPresenter presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onEvent(String event, Map<String, Object> params)
	{
		// The phone number is read from the "userid" key; a non-String value there fails the cast
		// with ClassCastException.
		final String phone = (String) params.get("userid");
		final String message = (String) params.get("content");
		presenter.sendFeedback(phone, message);
	}
}
