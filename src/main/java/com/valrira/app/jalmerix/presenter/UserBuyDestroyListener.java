/*
 * On view_destroy, cancels the buy-record request if it is still pending; UserBuyCallback nulls
 * the field once a request completes.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class UserBuyDestroyListener implements EventListener {
  final UserBuyPresenter presenter;

  UserBuyDestroyListener(UserBuyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onEvent(String s, Map<String, Object> map) {
    if (presenter.request != null) {
      presenter.request.cancel();
    }
  }
}
