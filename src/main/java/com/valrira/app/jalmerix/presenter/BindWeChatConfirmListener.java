/*
 * Handles the answer to the already-registered WeChat warning. Only a confirm acts, asking the
 * presenter to load user info; a cancel does nothing.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.ui.component.OnConfirmListener;

class BindWeChatConfirmListener implements OnConfirmListener {

    final BindWeChatCallback bindCallback;

    BindWeChatConfirmListener(BindWeChatCallback bindCallback) {
        this.bindCallback = bindCallback;
    }

    @Override
    public void onConfirm(boolean confirm) {
        if (confirm)
            bindCallback.presenter.loadUserInfo();
    }

}
