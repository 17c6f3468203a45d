/*
 * On view_destroy, cancels WinnerListPresenter's pending winner request. WinnerListCallback nulls
 * the handle on completion, so a null handle means none is pending.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class WinnerDestroyHandler implements EventListener {
    final WinnerListPresenter presenter;

    WinnerDestroyHandler(WinnerListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String event, Map<String, Object> args) {
        if (this.presenter.winnerRequest != null) {
            this.presenter.winnerRequest.cancel();
        }
    }
}
