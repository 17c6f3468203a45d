/*
 * Runs ProductListPresenter.refresh when the view sends view_init; the event name and params are
 * ignored.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ListInitListener implements EventListener {

    final ProductListPresenter presenter;
    ListInitListener(ProductListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String event, Map<String, Object> params) {
        presenter.refresh();
    }
}
