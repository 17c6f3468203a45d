/*
 * Handles the reload event with loadAll, which cancels any pending banner, link and product
 * requests and fetches page 1 of the current tab again.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class HomeReloadHandler implements EventListener {
    final HomePresenter presenter;

    HomeReloadHandler(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String name, Map<String, Object> eventParams) {
        presenter.loadAll();
    }
}
