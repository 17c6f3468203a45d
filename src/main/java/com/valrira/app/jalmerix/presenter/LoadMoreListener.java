/*
 * On load_more, reads the page number from the event map; a missing or non-Integer "page" entry
 * throws when it is cast and unboxed.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class LoadMoreListener implements EventListener {
  final ShareOrderPresenter presenter;

  LoadMoreListener(ShareOrderPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onEvent(String s, Map<String, Object> map) {
    presenter.loadPage((Integer) map.get("page"));
  }
}
