/*
 * Stores the avatarId and isVip entries of a select_item event on VipPresenter for the next
 * confirm.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class VipSelectItemListener implements EventListener {

    final VipPresenter presenter;

    VipSelectItemListener(VipPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String s, Map<String, Object> aux) {
        presenter.avatarId = (String) aux.get("avatarId");
        // isVip must be present, because unboxing a null Boolean throws NullPointerException.
        presenter.isVip = (Boolean) aux.get("isVip");
        presenter.avatarId = presenter.avatarId;
    }
}
