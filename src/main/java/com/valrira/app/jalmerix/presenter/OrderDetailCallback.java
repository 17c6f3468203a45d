/*
 * Shows the loaded order detail on success or a fetch-failure toast on error, and clears
 * orderRequest on completion so later cancels skip a finished request.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.OrderDetailBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class OrderDetailCallback extends RequestCallback<OrderDetailBean> {
  final OrderDetailPresenter owner;

  OrderDetailCallback(OrderDetailPresenter owner) {
    this.owner = owner;
  }

  @Override public void onComplete() {
    owner.orderRequest = null;
  }

  @Override public void onSuccess(OrderDetailBean data) {
    owner.view.showOrderDetail(data);
  }

  @Override public void onError(Throwable throwable) {
    ToastUtil.showFetchFailure(owner.view.getContext(), throwable);
  }
}
