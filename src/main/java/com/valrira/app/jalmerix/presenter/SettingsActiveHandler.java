/*
 * On view_active, shows the stored user again through SettingsPresenter.showUser, the same call
 * SettingsReloadHandler makes on reload.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class SettingsActiveHandler implements EventListener {
    final SettingsPresenter presenter;

    SettingsActiveHandler(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String event, Map<String, Object> args) {
        this.presenter.showUser();
    }
}
