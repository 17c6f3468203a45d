/*
 * When the address view is destroyed, cancels whichever of the presenter's four list requests is
 * still pending. Each load callback nulls its handle on completion, so a null field here means
 * nothing is left to cancel.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class AddressDestroyListener implements EventListener {
    AddressDestroyListener(AddressSelectPresenter presenter) {
        this.presenter = presenter;
    }

    final AddressSelectPresenter presenter;

    @Override
    public void onEvent(String event, Map<String, Object> params) {
        if (presenter.provinceTask != null) {
            presenter.provinceTask.cancel();
        }
        if (presenter.cityTask != null) {
            presenter.cityTask.cancel();
        }
        if (presenter.countyTask != null) {
            presenter.countyTask.cancel();
        }
        if (presenter.townTask != null) {
            presenter.townTask.cancel();
        }
    }
}
