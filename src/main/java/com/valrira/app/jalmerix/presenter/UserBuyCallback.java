/*
 * Shows the buy record returned by UserBuyPresenter.loadUserBuy, or a fetch-failure toast on
 * error; onComplete clears the presenter's request so later cancels skip a finished one.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.UserBuyProductBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class UserBuyCallback extends RequestCallback<UserBuyProductBean> {
  final UserBuyPresenter owner;

  UserBuyCallback(UserBuyPresenter owner) {
    this.owner = owner;
  }

  @Override public void onComplete() {
    owner.request = null;
  }

  @Override public void onSuccess(UserBuyProductBean data) {
    owner.view.showBuyRecord(data);
  }

  @Override public void onError(Throwable throwable) {
    ToastUtil.showFetchFailure(owner.view.getContext(), throwable);
  }
}
