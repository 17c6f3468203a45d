/*
 * Loads the buy record for one buyer id into a BuyRecordView, starting on view_init and cancelling
 * on view_destroy. loadUserBuy cancels any earlier request and passes buyerId to the repository
 * call, and UserBuyCallback shows the result and clears request.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.UserBuyProductBean;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.callback.BuyRecordView;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.CallbackWrapper;

public class UserBuyPresenter {
  BuyRecordView view;
  RequestHandle<UserBuyProductBean> request;

  public UserBuyPresenter(BuyRecordView view, String buyerId) {
    this.view = view;
    this.buyerId = buyerId;
    view.addEventListener("view_init", new UserBuyInitListener(this));
    view.addEventListener("view_destroy", new UserBuyDestroyListener(this));
  }

  final void loadUserBuy() {
    if (request != null) {
      request.cancel();
    }
    request = new UserRepository().createRaiderOrder(buyerId);
    request.execute(CallbackWrapper.wrapCallback(view.getContext(), new UserBuyCallback(this)));
  }

  private String buyerId;
}
