/*
 * Finishes a praise request for one share-order item. It holds the button and item given at
 * request time. On success it activates the button, increments the item's count and shows the new
 * count. On failure it shows a toast and clears the item's praised flag.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ShareOrderBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.ui.component.PraiseButton;
import com.valrira.app.jalmerix.util.ToastUtil;

class ShareOrderPraiseCallback extends RequestCallback<String> {

    final ShareOrderDetailPresenter presenter;
    final PraiseButton button;
    final ShareOrderBean bean;

    ShareOrderPraiseCallback(ShareOrderDetailPresenter presenter, PraiseButton button, ShareOrderBean bean) {
        this.presenter = presenter;
        this.button = button;
        this.bean = bean;
    }

    @Override
    public void onComplete() {
        // Clears the handle, so the next praise has nothing to cancel.
        presenter.praiseRequest = null;
    }

    @Override
    public void onSuccess(String data) {
        // Activation is unconditional, so a repeated successful praise on an item raises its count
        // again.
        button.setIsActive(true);
        // The count is bumped locally by one, e.g. 4 becomes 5, without re-reading it from the
        // server.
        bean.praiseCount += 1;
        button.setPraiseCount(bean.praiseCount);
        bean.isPraisedByMe = true;
    }

    @Override
    public void onError(Throwable error) {
        // The toast uses the presenter's view context, because the button carries none here.
        ToastUtil.showOperationFailure(presenter.view.getContext(), error);
        // On failure only the flag is reset. The button is left unchanged.
        bean.isPraisedByMe = false;
    }
}
