package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ItemInitListener implements EventListener {
  final ItemListPresenter presenter;

  ItemInitListener(ItemListPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Starts the item load; ItemListCallback.onComplete clears the loading indicator later.
   */
  @Override public void onEvent(String s, Map<String, Object> map) {
    presenter.loadItems();
  }
}
