/*
 * Event listener that takes the reset-form values out of the event map and hands them to the
 * password reset presenter.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

/**
 * Forwards the "commit" values password, phone and verifyCode; the checks run in register.
 */
class CommitHandler implements EventListener {
    final PasswordResetPresenter presenter;

    CommitHandler(PasswordResetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String name, Map<String, Object> eventParams) {
        // Each value is cast to String. A missing key passes null on to resetPassword.
        presenter.resetPassword((String) eventParams.get("password"), (String) eventParams.get("phone"),
                (String) eventParams.get("verifyCode"));
    }
}
