/*
 * Passes the red pockets fetched for an order group to the view's setRedPockets. It shows a
 * fetch-failure toast on error and clears presenter.redPocketRequest when the request completes.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.RedPocketBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

class RedPocketListCallback extends RequestCallback<List<RedPocketBean>> {

    final RedPocketPresenter presenter;

    RedPocketListCallback(RedPocketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.redPocketRequest = null;
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtil.showFetchFailure(presenter.view.getContext(), throwable);
    }

    @Override
    public void onSuccess(List<RedPocketBean> value) {
        presenter.view.setRedPockets(value);
    }
}
