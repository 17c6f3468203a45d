/*
 * On view_destroy, cancels the item request if one is still in flight; itemsRequest is null once a
 * request has completed.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ItemDestroyListener implements EventListener {
  final ItemListPresenter presenter;

  ItemDestroyListener(ItemListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onEvent(String s, Map<String, Object> map) {
    if (presenter.itemsRequest != null) {
      presenter.itemsRequest.cancel();
    }
  }
}
