/*
 * Handles the product fetched by ProductPresenter.loadProduct. A status other than "1" shows a
 * dialog saying this period is sold out and asking whether to go to the next one, which is
 * answered through PurchaseConfirmListener. Status "1" shows the product, and an error shows a
 * toast and passes null.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ProductBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.ui.component.JalmerixAlertDialog;
import com.valrira.app.jalmerix.util.ToastUtil;

class ProductLoadCallback extends RequestCallback<ProductBean> {
  final ProductPresenter owner;

  ProductLoadCallback(ProductPresenter owner) {
    this.owner = owner;
  }

  @Override public void onComplete() {
    owner.productRequest = null;
  }

  @Override public void onSuccess(ProductBean data) {
    // Writing "1".equals(...) also sends a null status to the dialog branch without throwing.
    if (!"1".equals(data.status)) {
      JalmerixAlertDialog dialog =
          new JalmerixAlertDialog(owner.view.getContext(), false, "本期已售完，是否前往下一期许愿。",
              null, "返回", "立即前往", new PurchaseConfirmListener(this, data));
      dialog.show();
    } else {
      owner.view.showProduct(data);
    }
  }

  @Override public void onError(Throwable throwable) {
    ToastUtil.showFetchFailure(owner.view.getContext(), throwable);
    owner.view.showProduct(null);
  }
}
