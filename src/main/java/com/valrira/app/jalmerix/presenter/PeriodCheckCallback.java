/*
 * Handles the result of ProductPresenter.checkPeriod. If the returned period id equals the current
 * one, it shows a dialog saying the product will no longer be sold, whose button closes the view.
 * Otherwise it stores and shows the new period id.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ProductBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.ui.component.JalmerixAlertDialog;
import com.valrira.app.jalmerix.util.ToastUtil;

class PeriodCheckCallback extends RequestCallback<ProductBean> {
  final ProductPresenter owner;

  PeriodCheckCallback(ProductPresenter owner) {
    this.owner = owner;
  }

  @Override public void onComplete() {
    owner.periodRequest = null;
  }

  @Override public void onSuccess(ProductBean data) {
    if (owner.periodId.equals(data.productPeriodId)) {
      JalmerixAlertDialog dialog =
          new JalmerixAlertDialog(owner.view.getContext(), false, "此商品将不再销售", null, null, "返回商城",
              new SoldOutDialogListener(this));
      dialog.show();
    } else {
      // Storing the id changes what later loadProduct calls fetch, since they look up the product
      // by periodId.
      owner.periodId = data.productPeriodId;
      owner.view.showMessage(data.productPeriodId);
    }
  }

  @Override public void onError(Throwable throwable) {
    ToastUtil.showFetchFailure(owner.view.getContext(), throwable);
  }
}
