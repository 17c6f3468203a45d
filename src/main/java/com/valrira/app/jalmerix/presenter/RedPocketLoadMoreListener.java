/*
 * Loads the red pocket page given by the event map's page entry.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class RedPocketLoadMoreListener implements EventListener {

    final RedPocketListPresenter presenter;

    RedPocketLoadMoreListener(RedPocketListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String s, Map<String, Object> aux) {
        // The page entry must be present, because unboxing a null Integer throws
        // NullPointerException.
        int page = (Integer) aux.get("page");
        presenter.loadPage(page);
    }
}
