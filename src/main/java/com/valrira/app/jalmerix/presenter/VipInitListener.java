/*
 * On view_init, shows the current avatar id: the persisted user's avatarId, or the one from
 * AvatarManager when the stored id is null.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.callback.MessageView;
import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.util.AvatarManager;

import java.util.Map;

class VipInitListener implements EventListener {

    final VipPresenter presenter;
    final MessageView view;

    VipInitListener(VipPresenter presenter, MessageView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onEvent(String s, Map<String, Object> aux) {
        String avatarId = new UserRepository().getPersistentUser().avatarId;
        if (avatarId == null) {
            avatarId = new AvatarManager(view.getContext()).getAvatarId1();
        }
        // Only the view receives this id; presenter.avatarId stays unset until a select_item event
        // arrives.
        view.showMessage(avatarId);
    }
}
