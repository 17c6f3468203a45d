/*
 * Completes one page load for UserOrderListPresenter. Success hands the orders to the view, and
 * failure shows a fetch-failure toast. Completion reopens loading, clears the request handle and
 * lets the presenter stop the spinner.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.UserOrderBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

/**
 * Passes one loaded page to the view; only page 1 is flagged as a fresh list.
 */
class UserOrderListCallback extends RequestCallback<List<UserOrderBean>> {

    final UserOrderListPresenter presenter;
    /**
     * The page this request asked for: page 1 passes true to setOrders, and page 3 passes false.
     */
    final int page;

    UserOrderListCallback(UserOrderListPresenter presenter1, int page1) {
        presenter = presenter1;
        page = page1;
    }

    @Override
    public void onComplete() {
        // canLoadMore is set before updateLoadMoreState, so the loading indicator is turned off
        // after every outcome.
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
