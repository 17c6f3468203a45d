/*
 * Handles the result of the avatar change started by VipPresenter.modifyAvatar. Success shows a
 * short toast and closes the view, failure shows an operation-failure toast, and completion clears
 * the presenter's modifyRequest handle.
 */
package com.valrira.app.jalmerix.presenter;

import android.widget.Toast;

import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class AvatarModifyCallback extends RequestCallback<Void> {

    final VipPresenter presenter;

    AvatarModifyCallback(VipPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        // With the handle cleared, a later modifyAvatar or view_destroy finds no request to
        // cancel.
        presenter.modifyRequest = null;
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtil.showOperationFailure(presenter.view.getContext(), throwable);
    }

    @Override
    public void onSuccess(Void value) {
        if (presenter.modifyRequest != null) {
            presenter.modifyRequest.cancel();
        }
        ToastUtil.showToast(presenter.view.getContext(), "修改成功", Toast.LENGTH_SHORT);
        presenter.view.finish();
    }
}
