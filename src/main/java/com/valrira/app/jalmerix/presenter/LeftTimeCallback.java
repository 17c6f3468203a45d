/*
 * Delivers the result of LeftTimePresenter's product-progress fetch. The Integer result goes to
 * the view's setIndex, and failures raise a fetch-failure toast. onComplete clears
 * presenter.request, so later loads and the destroy listener find nothing pending.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class LeftTimeCallback extends RequestCallback<Integer> {

    final LeftTimePresenter presenter;

    LeftTimeCallback(LeftTimePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.request = null;
    }

    @Override
    public void onSuccess(Integer index) {
        presenter.view.setIndex(index);
    }

    @Override
    public void onError(Throwable error) {
        ToastUtil.showFetchFailure(presenter.view.getContext(), error);
    }

}
