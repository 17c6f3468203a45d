/*
 * Handles modify_password by reading the new and original passwords from the event and passing
 * them to PasswordPresenter.changePassword.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ModifyPasswordHandler implements EventListener {
    final PasswordPresenter presenter;

    ModifyPasswordHandler(PasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String name, Map<String, Object> eventParams) {
        String password = (String) eventParams.get("password");
        String originPassword = (String) eventParams.get("originalPassword");
        
        // An optional userid replaces the id given to the constructor and is kept for later
        // requests, and without it the earlier id is used.
        if (eventParams.containsKey("userid")) {
            presenter.userId = (Integer) eventParams.get("userid");
        }

        presenter.changePassword(password, originPassword);
    }
}
