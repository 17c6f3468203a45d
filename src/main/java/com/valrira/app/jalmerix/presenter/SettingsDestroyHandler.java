/*
 * On view_destroy, cancels the settings screen's pending unbind request, if any. UnbindCallback
 * nulls the handle on completion, so null means none is pending.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class SettingsDestroyHandler implements EventListener {
    final SettingsPresenter presenter;

    SettingsDestroyHandler(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String event, Map<String, Object> args) {
        if (this.presenter.unbindRequest != null) {
            this.presenter.unbindRequest.cancel();
        }
    }
}
