/*
 * Forwards a confirmed force-bind dialog raised by BindPhoneCallback to the presenter's
 * loadUserInfo; a declined dialog is ignored.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.ui.component.OnConfirmListener;

class BindDialogListener implements OnConfirmListener {
    BindDialogListener(BindPhoneCallback parent) {
        this.parent = parent;
    }

    final BindPhoneCallback parent;

    @Override
    public void onConfirm(boolean confirm) {
        if (confirm) {
            parent.presenter.loadUserInfo();
        }
    }
}
