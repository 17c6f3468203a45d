/*
 * Destroy-time cleanup for the confirm-address screen, reading the two request handles straight
 * off its presenter.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

/**
 * On view destroy, cancels the confirm-address and confirm-received requests still held.
 */
class ConfirmViewDestroyHandler implements EventListener {

    final ConfirmAddressPresenter presenter;

    ConfirmViewDestroyHandler(ConfirmAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        // Each handle is checked on its own, so a null one does not skip cancelling the other.
        if (presenter.receivedRequest != null) {
            presenter.receivedRequest.cancel();
        }
        if (presenter.confirmRequest != null) {
            presenter.confirmRequest.cancel();
        }
    }
}
