/*
 * Receives the reply to PraisePresenter's share-text request. Success sets the toggle view's
 * loading state to true, and an error shows a toast and sets it to false. When the request ends,
 * shareCall is cleared.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class PraiseCallback extends RequestCallback<String> {
    final PraisePresenter presenter;

    PraiseCallback(PraisePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.shareCall = null;
    }

    @Override
    public void onSuccess(String shareText) {
        presenter.view.setLoading(true);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showOperationFailure(presenter.view.getContext(), e);
        presenter.view.setLoading(false);
    }
}
