/*
 * Reads orderGroupId and redPocketId from the event map and asks RedPocketPresenter to lock that
 * pocket.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class LockRedPocketListener implements EventListener {

    final RedPocketPresenter presenter;

    LockRedPocketListener(RedPocketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String s, Map<String, Object> aux) {
        // Both values are cast to String; a missing key yields null, which is passed on unchanged.
        String orderGroupId = (String) aux.get("orderGroupId");
        String redPocketId = (String) aux.get("redPocketId");
        presenter.lockRedPocket(orderGroupId, redPocketId);
    }
}
