/*
 * When loadMore fires, loads the page number given in the page argument. A missing or non-Integer
 * value throws at the unboxing cast.
 */
package com.valrira.app.jalmerix.presenter;

import java.util.Map;

import com.valrira.app.jalmerix.common.EventListener;

class UserOrderLoadMoreListener implements EventListener {

    final UserOrderPresenter presenter;

    UserOrderLoadMoreListener(UserOrderPresenter presenter1) {
        presenter = presenter1;
    }

    @Override
    public void onEvent(String eventKey, Map<String, Object> eventArgs) {
        int page = (int)eventArgs.get("page");
        presenter.loadPage(page);
    }

}
