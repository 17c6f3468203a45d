/*
 * On reload, shows the stored user again through SettingsPresenter.showUser, matching what
 * SettingsActiveHandler does on view_active.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class SettingsReloadHandler implements EventListener {
    final SettingsPresenter presenter;

    SettingsReloadHandler(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String event, Map<String, Object> args) {
        this.presenter.showUser();
    }
}
