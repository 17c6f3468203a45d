/*
 * Loads one order's detail into an OrderDetailView. The order id given to the constructor is
 * handed to OrderInitListener, which calls loadOrder on view_init, and OrderDestroyListener
 * cancels the pending request on view_destroy.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.OrderDetailBean;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.callback.OrderDetailView;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.CallbackWrapper;

public class OrderDetailPresenter {
  OrderDetailView view;
  RequestHandle<OrderDetailBean> orderRequest;
  private String orderId;

  public OrderDetailPresenter(OrderDetailView view, String orderId) {
    this.view = view;
    this.orderId = orderId;
    view.addEventListener("view_init", new OrderInitListener(this, orderId));
    view.addEventListener("view_destroy", new OrderDestroyListener(this));
  }

  /**
   * Any earlier request is cancelled first, so orderRequest holds only the latest handle.
   */
  final void loadOrder(String orderId) {
    if (orderRequest != null) {
      orderRequest.cancel();
    }
    orderRequest = new UserRepository().getOrderDetail(orderId);
    orderRequest.execute(CallbackWrapper.wrapCallback(view.getContext(), new OrderDetailCallback(this)));
  }
}
