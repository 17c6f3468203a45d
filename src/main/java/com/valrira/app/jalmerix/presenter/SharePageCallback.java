/*
 * Delivers one page of share orders to the view and keeps the page number it was created for; the
 * second argument to setShareOrders is true only for page 1. Errors show a fetch-failure toast.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ShareOrderBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

class SharePageCallback extends RequestCallback<List<ShareOrderBean>> {
  final ShareOrderPresenter owner;
  final int page;

  SharePageCallback(ShareOrderPresenter owner, int page) {
    this.owner = owner;
    this.page = page;
  }

  @Override public void onComplete() {
    owner.pendingRequest = null;
  }

  @Override public void onError(Throwable throwable) {
    ToastUtil.showFetchFailure(owner.view.getContext(), throwable);
  }

  @Override public void onSuccess(List<ShareOrderBean> data) {
    owner.view.setShareOrders(data, page == 1);
  }
}
