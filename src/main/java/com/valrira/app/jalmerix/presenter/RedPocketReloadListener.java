/*
 * On a reload event, restarts the red pocket list from page 1 through
 * RedPocketListPresenter.loadPage, which cancels any page request in flight.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class RedPocketReloadListener implements EventListener {

    final RedPocketListPresenter presenter;

    RedPocketReloadListener(RedPocketListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String s, Map<String, Object> aux) {
        presenter.loadPage(1);
    }
}
