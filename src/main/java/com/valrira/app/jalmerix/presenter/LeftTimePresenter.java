/*
 * Fetches a product period's progress value for an IndexView. get_left_time triggers loadLeftTime,
 * which cancels any earlier request before issuing a new one, so only the latest result reaches
 * the view. view_destroy cancels whatever is pending, and LeftTimeCallback clears the request
 * field on completion.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.account.ProductRemoteSourceImpl;
import com.valrira.app.jalmerix.callback.IndexView;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.CallbackWrapper;

public class LeftTimePresenter {

    RequestHandle<Integer> request;
    IndexView view;

    public LeftTimePresenter(IndexView view) {
        this.view = view;
        view.addEventListener("get_left_time", new LeftTimeListener(this));
        view.addEventListener("view_destroy", new LeftTimeDestroyListener(this));
    }

    final void loadLeftTime(String periodId) {
        if (request != null)
            request.cancel();
        ProductRemoteSourceImpl source = new ProductRemoteSourceImpl();
        request = source.fetchProductProgress(periodId);
        request.execute(CallbackWrapper.wrapCallback(
                view.getContext(), new LeftTimeCallback(this)));
    }

}
