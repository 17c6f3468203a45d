/*
 * On the reload event, restarts the item load; loadItems cancels any request still running before
 * it starts a new one.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ItemReloadListener implements EventListener {
  final ItemListPresenter presenter;

  ItemReloadListener(ItemListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onEvent(String s, Map<String, Object> map) {
    presenter.loadItems();
  }
}
