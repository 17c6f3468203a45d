/*
 * On its event, starts RedPocketSumPresenter.loadSum, which cancels any earlier sum request before
 * fetching a new one.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class RedPocketSumInitListener implements EventListener {

    final RedPocketSumPresenter presenter;

    RedPocketSumInitListener(RedPocketSumPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String s, Map<String, Object> aux) {
        presenter.loadSum();
    }
}
