/*
 * Forwards a confirmed force-bind dialog raised by BindCodeCallback to the presenter's
 * loadUserInfo; a declined dialog does nothing.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.ui.component.OnConfirmListener;

class BindCodeDialogListener implements OnConfirmListener {
    BindCodeDialogListener(BindCodeCallback parent) {
        this.parent = parent;
    }

    final BindCodeCallback parent;

    @Override
    public void onConfirm(boolean confirm) {
        if (confirm) {
            parent.presenter.loadUserInfo();
        }
    }
}
