/*
 * Teardown listener for the password reset screen, reading the commit and SMS handles from its
 * presenter when the destroy event fires.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

/**
 * On view destroy, cancels whichever register or SMS request is still held. A field is null once
 * its callback finishes.
 */
class PasswordResetDestroyHandler implements EventListener {
    final PasswordResetPresenter presenter;

    PasswordResetDestroyHandler(PasswordResetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String name, Map<String, Object> eventParams) {
        // The two checks are independent, so a pending commit does not stop the SMS request from
        // being cancelled.
        if (presenter.commitCall != null) {
            presenter.commitCall.cancel();
        }

        if (presenter.smsCall != null) {
            presenter.smsCall.cancel();
        }
    }
}
