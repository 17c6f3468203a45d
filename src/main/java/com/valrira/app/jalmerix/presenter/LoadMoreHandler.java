/*
 * Handles event_load_more by fetching the given page of the current tab's products, so the page
 * parameter must be present because unboxing a missing Integer throws.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class LoadMoreHandler implements EventListener {
    final HomePresenter presenter;

    LoadMoreHandler(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String name, Map<String, Object> eventParams) {
        int page = (Integer) eventParams.get("page");
        presenter.loadProducts(presenter.currentTab, page);
    }
}
