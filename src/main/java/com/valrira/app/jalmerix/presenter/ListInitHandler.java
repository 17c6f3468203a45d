/*
 * Runs on the list view's view_init event and asks ListPresenter to load its list through
 * loadList.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ListInitHandler implements EventListener {
    final ListPresenter presenter;

    ListInitHandler(ListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String name, Map<String, Object> eventParams) {
        presenter.loadList();
    }
}
