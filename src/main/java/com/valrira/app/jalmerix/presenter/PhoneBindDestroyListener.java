/*
 * When the view is destroyed, cancels the phone-binding presenter's code, bind-by-id,
 * bind-by-phone and user-info requests. Each field is nulled by its callback on completion, so
 * only requests still in flight are cancelled.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class PhoneBindDestroyListener implements EventListener {
    PhoneBindDestroyListener(PhoneBindPresenter presenter) {
        this.presenter = presenter;
    }

    final PhoneBindPresenter presenter;

    @Override
    public void onEvent(String event, Map<String, Object> params) {
        if (presenter.codeTask != null) {
            presenter.codeTask.cancel();
        }
        if (presenter.bindByIdTask != null) {
            presenter.bindByIdTask.cancel();
        }
        if (presenter.bindByPhoneTask != null) {
            presenter.bindByPhoneTask.cancel();
        }
        if (presenter.userInfoTask != null) {
            presenter.userInfoTask.cancel();
        }
    }
}
