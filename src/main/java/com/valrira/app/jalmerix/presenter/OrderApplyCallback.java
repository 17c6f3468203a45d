/*
 * Reports the outcome of ProductPresenter.applyOrder. On success it passes true with the response;
 * on error it shows an operation-failure toast and then passes false with null, so the view hears
 * back in both cases.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.OrderApplyResponseBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class OrderApplyCallback extends RequestCallback<OrderApplyResponseBean> {
  final ProductPresenter owner;

  OrderApplyCallback(ProductPresenter owner) {
    this.owner = owner;
  }

  @Override public void onComplete() {
    owner.applyRequest = null;
  }

  @Override public void onSuccess(OrderApplyResponseBean data) {
    owner.view.onApplyResult(true, data);
  }

  @Override public void onError(Throwable throwable) {
    ToastUtil.showOperationFailure(owner.view.getContext(), throwable);
    owner.view.onApplyResult(false, null);
  }
}
