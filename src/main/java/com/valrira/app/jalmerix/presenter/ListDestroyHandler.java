/*
 * On the list view's view_destroy event, cancels ListPresenter's listCall if one is held, and the
 * null check covers a request that was never started.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ListDestroyHandler implements EventListener {
    final ListPresenter presenter;

    ListDestroyHandler(ListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String name, Map<String, Object> eventParams) {
        if (presenter.listCall != null) {
            presenter.listCall.cancel();
        }
    }
}
