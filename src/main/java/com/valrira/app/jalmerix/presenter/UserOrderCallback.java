/*
 * Delivers one page of orders to the view, passing a flag that is true only for page 1. Errors
 * show a fetch-failure toast. onComplete restores canLoadMore, clears the request and lets
 * updateLoadMoreState end the loading state.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.UserOrderBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

class UserOrderCallback extends RequestCallback<List<UserOrderBean>> {

    final UserOrderPresenter presenter;
    final int page;

    UserOrderCallback(UserOrderPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onComplete() {
        presenter.canLoadMore = true;
        presenter.request = null;
        presenter.updateLoadMoreState();
    }

    @Override
    public void onError(Throwable error) {
        ToastUtil.showFetchFailure(presenter.view.getContext(), error);
    }

    @Override
    public void onSuccess(List<UserOrderBean> list) {
        presenter.view.setOrders(list, page == 1);
    }

}
