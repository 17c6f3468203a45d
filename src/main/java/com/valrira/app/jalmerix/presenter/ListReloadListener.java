/*
 * Runs ProductListPresenter.refresh on the reload event, the same action ListInitListener takes on
 * view_init.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ListReloadListener implements EventListener {
    final ProductListPresenter presenter;
    ListReloadListener(ProductListPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onEvent(String event, Map<String, Object> params) {
        presenter.refresh();
    }
}
