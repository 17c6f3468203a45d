/*
 * Forwards a request for a verification code by reading the phone parameter and passing it
 * unchecked, null if absent, to PasswordResetPresenter.sendSmsCode.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class GetCodeHandler implements EventListener {
    final PasswordResetPresenter presenter;

    GetCodeHandler(PasswordResetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String name, Map<String, Object> eventParams) {
        String phone = (String) eventParams.get("phone");
        presenter.sendSmsCode(phone);
    }
}
