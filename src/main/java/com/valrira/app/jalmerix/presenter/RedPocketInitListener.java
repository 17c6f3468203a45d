/*
 * On its event, starts RedPocketPresenter.loadRedPockets, which cancels any earlier fetch and then
 * fetches the pockets for the presenter's orderGroupId.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class RedPocketInitListener implements EventListener {

    final RedPocketPresenter presenter;

    RedPocketInitListener(RedPocketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String s, Map<String, Object> aux) {
        presenter.loadRedPockets();
    }
}
