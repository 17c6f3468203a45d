/*
 * Turns the VIP-status reply into a date for the view. A code of 0 shows expireTime, while any
 * other code or a request error passes null, and an error also shows a toast.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.VipStatusBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class VipStatusCallback extends RequestCallback<VipStatusBean> {
  final ImageVipPresenter owner;

  VipStatusCallback(ImageVipPresenter owner) {
    this.owner = owner;
  }

  @Override public void onComplete() {
    owner.vipRequest = null;
  }

  @Override public void onSuccess(VipStatusBean data) {
    if (data.code == 0) {
      owner.view.setDate(data.expireTime);
    } else {
      owner.view.setDate(null);
    }
  }

  @Override public void onError(Throwable throwable) {
    ToastUtil.showFetchFailure(owner.view.getContext(), throwable);
    owner.view.setDate(null);
  }
}
