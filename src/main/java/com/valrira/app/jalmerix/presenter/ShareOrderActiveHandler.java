package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ShareOrderActiveHandler implements EventListener {

    final ShareOrderPresenter3 presenter;

    ShareOrderActiveHandler(ShareOrderPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        // Re-reads the stored user each time the view becomes active.
        presenter.showUserInfo();

    }
}
