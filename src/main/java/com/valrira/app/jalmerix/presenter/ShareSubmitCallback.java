/*
 * Reports the result of a share-order submission made through a ShareOrderListener. A true result
 * shows a fixed toast, opens MyShareOrderActivity, refreshes the UI and finishes the view; false
 * shows the empty state and a different toast.
 */
package com.valrira.app.jalmerix.presenter;

import android.content.Intent;

import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.ui.activity.MyShareOrderActivity;
import com.valrira.app.jalmerix.util.ToastUtil;

class ShareSubmitCallback extends RequestCallback<Boolean> {
    final ShareOrderListener listener;

    ShareSubmitCallback(ShareOrderListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        // On completion, clears the share presenter's imageTask handle and calls showEmpty on the
        // view.
        this.listener.sharePresenter.imageTask = null;
        this.listener.sharePresenter.view.showEmpty();
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        // The result must not be null, because it is unboxed for this test.
        if (aBoolean) {
            ToastUtil.showToast(this.listener.sharePresenter.view.getContext(), "晒单成功", 0);
            Intent intent = new Intent(this.listener.sharePresenter.view.getContext(), MyShareOrderActivity.class);
            this.listener.sharePresenter.view.getContext().startActivity(intent);
            this.listener.sharePresenter.view.refreshUi();
            this.listener.sharePresenter.view.finish();
            return;
        }
        this.listener.sharePresenter.view.showEmpty();
        ToastUtil.showToast(this.listener.sharePresenter.view.getContext(), "晒单失败，请稍后再试。", 0);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showOperationFailure(this.listener.sharePresenter.view.getContext(), e);
    }
}
