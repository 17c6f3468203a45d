/*
 * On its event, loads page 1 of the red pocket list through RedPocketListPresenter.loadPage, which
 * cancels any page request still running.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class RedPocketListInitListener implements EventListener {

    final RedPocketListPresenter presenter;

    RedPocketListInitListener(RedPocketListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String s, Map<String, Object> aux) {
        presenter.loadPage(1);
    }
}
