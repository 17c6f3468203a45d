/*
 * Handles the user sync that follows a successful nickname change; it clears saveTask when done
 * and reports a failure as an operation-failure toast.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class NicknameSaveCallback extends RequestCallback<Void> {
    NicknameSaveCallback(NicknameUpdateCallback callback) {
        this.parent = callback;
    }

    final NicknameUpdateCallback parent;

    @Override
    public void onComplete() {
        // Clearing the handle lets NicknameDestroyListener skip a finished request.
        parent.presenter.saveTask = null;
    }

    /**
     * showSucceeded runs only after both requests have succeeded.
     */
    @Override
    public void onSuccess(Void value) {
        parent.presenter.view.showSucceeded();
    }

    @Override
    public void onError(Throwable t) {
        ToastUtil.showOperationFailure(parent.presenter.view.getContext(), t);
    }
}
