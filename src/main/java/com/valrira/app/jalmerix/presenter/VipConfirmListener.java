/*
 * Handles the confirm event. A non-VIP avatar is changed straight away, while a VIP avatar first
 * needs a status check, and ConfirmVipStatusCallback acts on its result.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.callback.MessageView;
import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.util.CallbackWrapper;

import java.util.Map;

class VipConfirmListener implements EventListener {

    final VipPresenter presenter;
    final MessageView view;

    VipConfirmListener(VipPresenter presenter, MessageView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onEvent(String s, Map<String, Object> aux) {
        // isVip and avatarId come from the latest select_item event; until one arrives isVip is
        // false, so the change is sent without a check.
        if (presenter.isVip) {
            if (presenter.vipRequest != null) {
                presenter.vipRequest.cancel();
            }
            presenter.vipRequest = new UserRepository().getVipStatus();
            presenter.vipRequest.execute(CallbackWrapper.wrapCallback(view.getContext(), new ConfirmVipStatusCallback(this)));
            return;
        }
        presenter.modifyAvatar();
    }
}
