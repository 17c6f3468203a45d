/*
 * When fired, cancels VipPresenter's modifyRequest if one is pending; vipRequest, used for the
 * status check, is not cancelled here.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class VipDestroyListener implements EventListener {

    final VipPresenter presenter;

    VipDestroyListener(VipPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String s, Map<String, Object> aux) {
        if (presenter.modifyRequest != null) {
            presenter.modifyRequest.cancel();
        }
    }
}
