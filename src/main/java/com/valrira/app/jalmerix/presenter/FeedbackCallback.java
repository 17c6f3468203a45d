/*
 * Handles the result of a feedback submission for FeedbackPresenter. It clears the presenter's
 * pending handle when the request completes, then updates the loading view from the outcome.
 */
package com.valrira.app.jalmerix.presenter;

import android.widget.Toast;

import com.jalmerix.api.bean.ResultBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class FeedbackCallback extends RequestCallback<ResultBean>
{
	final FeedbackPresenter presenter;
	FeedbackCallback(FeedbackPresenter presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onComplete()
	{
		// Clearing the handle here is what lets FeedbackDestroyListener and sendFeedback treat
		// null as "nothing in flight".
		presenter.feedbackRequest = null;
	}

	@Override
	public void onSuccess(ResultBean response)
	{
		// Response code 0 is the only success case; any other code shows a long toast and turns
		// loading off.
		if (response.code == 0)
			presenter.view.setLoading(true);
		else
		{
			ToastUtil.showToast(presenter.view.getContext(), "发送失败", Toast.LENGTH_LONG);
			presenter.view.setLoading(false);
		}
	}

	@Override
	public void onError(Throwable error)
	{
		ToastUtil.showOperationFailure(presenter.view.getContext(), error);
		presenter.view.setLoading(false);
	}
}
