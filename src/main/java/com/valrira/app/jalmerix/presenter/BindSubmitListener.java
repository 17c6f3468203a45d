/*
 * Validates the phone and verification code from a submit event, then starts one of two binding
 * requests chosen by the "type" flag: true binds by phone, false binds by user id.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.util.Validator;

import java.util.Map;

class BindSubmitListener implements EventListener {
    BindSubmitListener(PhoneBindPresenter presenter) {
        this.presenter = presenter;
    }

    final PhoneBindPresenter presenter;

    @Override
    public void onEvent(String event, Map<String, Object> params) {
        String phone = (String) params.get("phone");
        // "userid" is unboxed to int before validation, so it must be present even when the phone
        // path is taken.
        int userId = (int) params.get("userid");
        String code = (String) params.get("code");
        if (!Validator.checkPhoneNumber(presenter.view.getContext(), phone) ||
                !Validator.checkVerificationCode(presenter.view.getContext(), code)) {
            return;
        }
        // "type" is read only after both checks pass.
        boolean type = (boolean) params.get("type");
        if (type) {
            presenter.bindByPhone(phone, code);
        } else {
            presenter.bindByUserId(phone, userId, code);
        }
    }
}
