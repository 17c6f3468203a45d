/*
 * On reload, runs UserInfoPresenter.loadUser, the same call UserActiveHandler makes on
 * view_active.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class UserReloadHandler implements EventListener {
    final UserInfoPresenter presenter;

    UserReloadHandler(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String event, Map<String, Object> args) {
        this.presenter.loadUser();
    }
}
