/*
 * On view_destroy, cancels ProductListPresenter's list request if listCall holds one.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ListDestroyListener implements EventListener {

    final ProductListPresenter presenter;
    ListDestroyListener(ProductListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String event, Map<String, Object> params) {
        if (presenter.listCall != null) {
            presenter.listCall.cancel();
        }
    }
}
