/*
 * When fired, cancels RedPocketListPresenter's redPocketRequest if one is pending;
 * RedPocketListPageCallback nulls it on completion, so finished requests are skipped.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class RedPocketListDestroyListener implements EventListener {

    final RedPocketListPresenter presenter;

    RedPocketListDestroyListener(RedPocketListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String s, Map<String, Object> aux) {
        if (presenter.redPocketRequest != null) {
            presenter.redPocketRequest.cancel();
        }
    }
}
