/*
 * Sends a verification SMS for the phone in a get_code event once the number passes validation.
 * The "type" flag picks the bind-phone message when true and the phone-change message when false.
 * This matches the flag BindSubmitListener uses to choose the binding request.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.account.UserApi;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.util.CallbackWrapper;
import com.valrira.app.jalmerix.util.Validator;

import java.util.Map;

class GetCodeListener implements EventListener {
    GetCodeListener(PhoneBindPresenter presenter) {
        this.presenter = presenter;
    }

    final PhoneBindPresenter presenter;

    @Override
    public void onEvent(String event, Map<String, Object> params) {
        String phone = (String) params.get("phone");
        if (!Validator.checkPhoneNumber(presenter.view.getContext(), phone)) {
            return;
        }

        // An earlier code request is cancelled so only one runs at a time; the new handle goes
        // into codeTask so the destroy listener can cancel it too.
        if (presenter.codeTask != null) {
            presenter.codeTask.cancel();
        }
        UserApi repository = new UserRepository();
        boolean type = (boolean) params.get("type");
        if (type) {
            presenter.codeTask = repository.sendBindPhoneSms(phone);
        } else {
            presenter.codeTask = repository.sendPhoneChangeSms(phone);
        }
        presenter.codeTask.execute(CallbackWrapper.wrapCallback(presenter.view.getContext(), new GetCodeCallback(this)));
    }
}
