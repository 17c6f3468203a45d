/*
 * When view_destroy fires, cancels the left-time request the presenter still holds. A null
 * request, before any load or after completion, means there is nothing to cancel.
 */
package com.valrira.app.jalmerix.presenter;

import java.util.Map;

import com.valrira.app.jalmerix.common.EventListener;

class LeftTimeDestroyListener implements EventListener {

    final LeftTimePresenter presenter;

    LeftTimeDestroyListener(LeftTimePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventKey, Map<String, Object> eventArgs) {
        if (presenter.request != null)
            presenter.request.cancel();
    }

}
