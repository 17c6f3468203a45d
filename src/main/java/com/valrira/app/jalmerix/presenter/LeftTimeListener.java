/*
 * Starts a left-time load when get_left_time fires, reading the id from the productPeriodId
 * argument. A missing key passes null to loadLeftTime, and a non-String value fails the cast.
 */
package com.valrira.app.jalmerix.presenter;

import java.util.Map;

import com.valrira.app.jalmerix.common.EventListener;

class LeftTimeListener implements EventListener {

    final LeftTimePresenter presenter;

    LeftTimeListener(LeftTimePresenter presenter1) {
        presenter = presenter1;
    }

    @Override
    public void onEvent(String eventKey, Map<String, Object> eventArgs) {
        String productId = (String)eventArgs.get("productPeriodId");
        presenter.loadLeftTime(productId);
    }

}
