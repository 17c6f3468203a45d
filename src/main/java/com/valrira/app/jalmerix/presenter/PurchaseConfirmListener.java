/*
 * Handles the sold-out dialog from ProductLoadCallback: confirming looks up another period by the
 * loaded product's prodId, and declining closes the view.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ProductBean;
import com.valrira.app.jalmerix.ui.component.OnConfirmListener;

class PurchaseConfirmListener implements OnConfirmListener {
  final ProductLoadCallback parent;
  final ProductBean bean;

  PurchaseConfirmListener(ProductLoadCallback callback, ProductBean data) {
    this.parent = callback;
    this.bean = data;
  }

  @Override public void onConfirm(boolean confirmed) {
    if (confirmed) {
      parent.owner.checkPeriod(bean.prodId);
    } else {
      parent.owner.view.finish();
    }
  }
}
