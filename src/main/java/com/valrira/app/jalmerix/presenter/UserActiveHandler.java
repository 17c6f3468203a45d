/*
 * On view_active, runs UserInfoPresenter.loadUser, which shows the stored user and, if one exists,
 * starts a sync.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class UserActiveHandler implements EventListener {
    final UserInfoPresenter presenter;

    UserActiveHandler(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String event, Map<String, Object> args) {
        this.presenter.loadUser();
    }
}
