/*
 * On view_init, loads the first page, which SharePageCallback marks as page 1 when it passes
 * results to the view.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ViewInitPageListener implements EventListener {
  final ShareOrderPresenter presenter;

  ViewInitPageListener(ShareOrderPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onEvent(String s, Map<String, Object> map) {
    presenter.loadPage(1);
  }
}
