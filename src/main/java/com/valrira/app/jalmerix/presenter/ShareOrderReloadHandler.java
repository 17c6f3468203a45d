/*
 * On reload, refreshes the user info first and then asks the presenter to load the first page of
 * share orders again.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ShareOrderReloadHandler implements EventListener {

    final ShareOrderDetailPresenter presenter;

    ShareOrderReloadHandler(ShareOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        presenter.showUserInfo();
        presenter.reloadFirstPage();
    }
}
