/*
 * Handles update_tab by unboxing the required pos parameter and passing it to
 * HomePresenter.selectTab, which ignores the current tab and positions outside 0 to 3.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class TabSelectHandler implements EventListener {
    final HomePresenter presenter;

    TabSelectHandler(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String name, Map<String, Object> eventParams) {
        int pos = (Integer) eventParams.get("pos");
        presenter.selectTab(pos);
    }
}
