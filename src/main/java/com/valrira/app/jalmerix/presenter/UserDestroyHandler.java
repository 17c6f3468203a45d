/*
 * On view_destroy, cancels UserInfoPresenter's user sync request if its handle is set.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class UserDestroyHandler implements EventListener {
    final UserInfoPresenter presenter;

    UserDestroyHandler(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String event, Map<String, Object> args) {
        // A null handle means loadUser has never started a sync, as happens when no user is
        // stored.
        if (this.presenter.syncRequest != null) {
            this.presenter.syncRequest.cancel();
        }
    }
}
