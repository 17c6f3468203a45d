/*
 * Sends user feedback to the server on behalf of a loading view. The constructor registers a
 * submit listener that calls sendFeedback and a destroy listener that cancels the pending request.
 * The handle lives in feedbackRequest until FeedbackCallback clears it.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ResultBean;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.util.CallbackWrapper;
import com.valrira.app.jalmerix.callback.LoadingToggleView;

/**
 * Feedback presenter. feedbackRequest is cleared by FeedbackCallback.onComplete.
 */
public class FeedbackPresenter
{
	LoadingToggleView view;
	RequestHandle<ResultBean> feedbackRequest;

	public FeedbackPresenter(LoadingToggleView view)
	{
		super();
		this.view = view;
		this.view.addEventListener("send_feedback", new FeedbackSubmitListener(this));
		this.view.addEventListener("view_destroy", new FeedbackDestroyListener(this));
	}

	final void sendFeedback(String phone, String message)
	{
		// Cancelling first keeps at most one submission in flight when the user sends twice
		// quickly.
		if (feedbackRequest != null)
			feedbackRequest.cancel();
		UserRepository repository = new UserRepository();
		feedbackRequest = repository.submitFeedback(phone, message);
		// The callback is wrapped with the view's context before execution, so FeedbackCallback
		// only runs through that wrapper.
		feedbackRequest.execute(CallbackWrapper.wrapCallback(view.getContext(), new FeedbackCallback(this)));
	}
}
