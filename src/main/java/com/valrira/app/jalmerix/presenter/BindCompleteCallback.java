/*
 * Handles the final user sync that confirmBinding starts after any successful binding. It keeps
 * the bound phone so onSuccess can record it, and clears confirmTask when the request completes.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.DebugConfig;
import com.valrira.app.jalmerix.util.ToastUtil;

class BindCompleteCallback extends RequestCallback<Void> {
    BindCompleteCallback(PhoneBindPresenter presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    final PhoneBindPresenter presenter;
    final String phone;

    @Override
    public void onComplete() {
        presenter.confirmTask = null;
    }

    /**
     * Stores the bound phone in the static DebugConfig.phone before showLoading, so the
     * value outlives this presenter.
     */
    @Override
    public void onSuccess(Void result) {
        DebugConfig.phone = phone;
        presenter.view.showLoading();
    }

    @Override
    public void onError(Throwable t) {
        // A failed sync shows the operation-failure toast and leaves DebugConfig.phone unchanged.
        ToastUtil.showOperationFailure(presenter.view.getContext(), t);
    }
}
