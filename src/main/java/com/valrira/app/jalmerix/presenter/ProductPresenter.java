/*
 * Drives a product purchase screen for one period id. The constructor registers five listeners:
 * view_init, reload and view_active call loadProduct, buy calls applyOrder, and view_destroy
 * cancels all pending requests. Each request handle lives in a field that its callback clears in
 * onComplete, and starting a request cancels the previous one of the same kind. periodId is shared
 * state: PeriodCheckCallback may replace it, which changes what later product loads fetch.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.OrderApplyResponseBean;
import com.jalmerix.api.bean.ProductBean;
import com.valrira.app.jalmerix.account.PaymentRemoteSourceImpl;
import com.valrira.app.jalmerix.account.ProductRemoteSourceImpl;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.callback.ProductApplyView;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.CallbackWrapper;

public class ProductPresenter {
  ProductApplyView view;
  RequestHandle<ProductBean> productRequest;
  RequestHandle<OrderApplyResponseBean> applyRequest;
  RequestHandle<ProductBean> periodRequest;
  String periodId;

  public ProductPresenter(ProductApplyView view, String periodId) {
    this.view = view;
    this.periodId = periodId;
    view.addEventListener("view_init", new ProductInitListener(this));
    view.addEventListener("reload", new ProductReloadListener(this));
    view.addEventListener("view_active", new ProductActiveListener(this));
    view.addEventListener("buy", new ProductBuyListener(this));
    view.addEventListener("view_destroy", new ProductDestroyListener(this));
  }

  final void loadProduct() {
    // The loading indicator is turned on only when a persistent user exists; with no user it is
    // set off.
    if (new UserRepository().getPersistentUser() == null) {
      view.setLoading(false);
    } else {
      view.setLoading(true);
    }
    if (productRequest != null) {
      productRequest.cancel();
    }
    productRequest = new ProductRemoteSourceImpl().fetchProductById(periodId);
    productRequest.execute(CallbackWrapper.wrapCallback(view.getContext(), new ProductLoadCallback(this)));
  }

  final void checkPeriod(String slug) {
    if (periodRequest != null) {
      periodRequest.cancel();
    }
    // PurchaseConfirmListener calls this with the loaded product's prodId, and the period is
    // looked up by that value.
    periodRequest = new ProductRemoteSourceImpl().fetchProductBySlug(slug);
    periodRequest.execute(
        CallbackWrapper.wrapCallback(view.getContext(), new PeriodCheckCallback(this)));
  }

  final void applyOrder(String productPeriodId, int persontime) {
    if (applyRequest != null) {
      applyRequest.cancel();
    }
    applyRequest = new PaymentRemoteSourceImpl().applyOrder(productPeriodId, persontime);
    applyRequest.execute(CallbackWrapper.wrapCallback(view.getContext(), new OrderApplyCallback(this)));
  }
}
