/*
 * Ignores the event map and unlocks using the order group id that the RedPocketPresenter was
 * constructed with.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class UnlockRedPocketListener implements EventListener {

    final RedPocketPresenter presenter;

    UnlockRedPocketListener(RedPocketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String s, Map<String, Object> aux) {
        presenter.unlockRedPocket(presenter.orderGroupId);
    }
}
