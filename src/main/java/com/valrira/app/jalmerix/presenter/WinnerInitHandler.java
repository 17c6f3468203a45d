/*
 * On view_init, loads the first page of winners, and the callback then passes true as the view's
 * page-one flag.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class WinnerInitHandler implements EventListener {
    final WinnerListPresenter presenter;

    WinnerInitHandler(WinnerListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String event, Map<String, Object> args) {
        this.presenter.loadWinners(1);
    }
}
