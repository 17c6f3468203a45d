/*
 * Receives one page of share orders: success passes them to the view, and completion marks the
 * presenter idle, clears its request handle and updates load-more.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ShareOrderBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

class ShareOrderLoadCallback extends RequestCallback<List<ShareOrderBean>> {

    final ShareOrderDetailPresenter presenter;
    final int page;

    ShareOrderLoadCallback(ShareOrderDetailPresenter presenter, int page) {
        super();
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onComplete() {
        presenter.idle = true;
        presenter.orderRequest = null;
        presenter.updateLoadMore();
    }

    @Override
    public void onError(Throwable error) {
        ToastUtil.showFetchFailure(presenter.view.getContext(), error);
    }

    @Override
    public void onSuccess(List<ShareOrderBean> data) {
        // Page 1 replaces the shown list; page 2 or later is passed with false.
        presenter.view.setShareOrders(data, page == 1);
    }
}
