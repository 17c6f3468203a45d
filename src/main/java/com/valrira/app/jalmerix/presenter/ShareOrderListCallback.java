/*
 * Handles one page of share orders from ProductShareOrderPresenter: success forwards the list to
 * the view, error shows a fetch-failure toast, and completion clears shareOrderRequest.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ShareOrderBean;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

class ShareOrderListCallback extends com.valrira.app.jalmerix.common.RequestCallback<List<ShareOrderBean>> {
    final ProductShareOrderPresenter presenter;
    final int pageNumber;

    ShareOrderListCallback(ProductShareOrderPresenter presenter, int pageNumber) {
        this.presenter = presenter;
        this.pageNumber = pageNumber;
    }

    @Override
    public void onComplete() {
        this.presenter.shareOrderRequest = null;
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showFetchFailure(this.presenter.view.getContext(), e);
    }

    @Override
    public void onSuccess(List<ShareOrderBean> shareOrderBeans) {
        // The flag is true only when pageNumber is 1, as it is when ShareOrderInitHandler starts
        // the load. A load-more page such as 2 gives false.
        this.presenter.view.setShareOrders(shareOrderBeans, this.pageNumber == 1);
    }
}
