/*
 * When fired, cancels RedPocketSumPresenter's sumRequest if one is pending; the handle is null
 * once RedPocketSumCallback has completed.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class RedPocketSumDestroyListener implements EventListener {

    final RedPocketSumPresenter presenter;

    RedPocketSumDestroyListener(RedPocketSumPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String s, Map<String, Object> aux) {
        if (presenter.sumRequest != null) {
            presenter.sumRequest.cancel();
        }
    }
}
