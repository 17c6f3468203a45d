/*
 * Handles the item-list request from ItemListPresenter.loadItems: the list goes to view.setFilters
 * on success, and a fetch-failure toast is shown on error.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.model.NotificationItem;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

class ItemListCallback extends RequestCallback<List<NotificationItem>> {
  final ItemListPresenter owner;

  ItemListCallback(ItemListPresenter owner) {
    this.owner = owner;
  }

  /**
   * needsLoad must be true before finishFirstLoad runs, because that method hides the loading
   * indicator only when the flag is set.
   */
  @Override public void onComplete() {
    owner.needsLoad = true;
    owner.itemsRequest = null;
    owner.finishFirstLoad();
  }

  @Override public void onError(Throwable throwable) {
    ToastUtil.showFetchFailure(owner.view.getContext(), throwable);
  }

  @Override public void onSuccess(List<NotificationItem> data) {
    owner.view.setFilters(data);
  }
}
