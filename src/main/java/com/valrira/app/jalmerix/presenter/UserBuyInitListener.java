/*
 * On view_init, starts loading the buy record for the buyer id held by the presenter.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class UserBuyInitListener implements EventListener {
  final UserBuyPresenter presenter;

  UserBuyInitListener(UserBuyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onEvent(String s, Map<String, Object> map) {
    presenter.loadUserBuy();
  }
}
