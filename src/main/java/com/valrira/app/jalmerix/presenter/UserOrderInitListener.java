/*
 * When view_init fires, loads the first page of orders. loadPage cancels any request already in
 * flight.
 */
package com.valrira.app.jalmerix.presenter;

import java.util.Map;

import com.valrira.app.jalmerix.common.EventListener;

class UserOrderInitListener implements EventListener {

    final UserOrderPresenter presenter;

    UserOrderInitListener(UserOrderPresenter presenter1) {
        presenter = presenter1;
    }

    @Override
    public void onEvent(String eventKey, Map<String, Object> eventArgs) {
        presenter.loadPage(1);
    }

}
