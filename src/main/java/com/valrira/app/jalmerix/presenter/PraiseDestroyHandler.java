/*
 * On view_destroy, cancels PraisePresenter's pending share-text request. PraiseCallback nulls
 * shareCall when a request ends, so a finished request is not cancelled again.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class PraiseDestroyHandler implements EventListener {
    final PraisePresenter presenter;

    PraiseDestroyHandler(PraisePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String name, Map<String, Object> eventParams) {
        if (presenter.shareCall != null) {
            presenter.shareCall.cancel();
        }
    }
}
