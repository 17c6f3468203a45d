/*
 * On a reload event, refetches the sum through RedPocketSumPresenter.loadSum, which replaces any
 * request still running.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class RedPocketSumReloadListener implements EventListener {

    final RedPocketSumPresenter presenter;

    RedPocketSumReloadListener(RedPocketSumPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String s, Map<String, Object> aux) {
        presenter.loadSum();
    }
}
