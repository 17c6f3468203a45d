/*
 * Receives the avatar-upload result for ImageSavePresenter. Success calls setLoading(true) on the
 * view, and errors raise an operation-failure toast. onComplete calls setLoading(false) and clears
 * the presenter's request.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class SaveImageCallback extends RequestCallback<Boolean> {

    final SaveImageListener listener;

    SaveImageCallback(SaveImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        listener.presenter.view.setLoading(false);
        listener.presenter.request = null;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        listener.presenter.view.setLoading(true);
    }

    @Override
    public void onError(Throwable error) {
        ToastUtil.showOperationFailure(listener.presenter.view.getContext(), error);
    }

}
