/*
 * On its event, asks the share-order presenter to show user info, without the first-page reload
 * that ShareOrderReloadHandler also triggers.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ShareOrderActiveHandler implements EventListener {

    final ShareOrderDetailPresenter presenter;

    ShareOrderActiveHandler(ShareOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        presenter.showUserInfo();

    }
}
