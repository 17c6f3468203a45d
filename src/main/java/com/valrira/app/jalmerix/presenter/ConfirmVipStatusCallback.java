/*
 * Decides from the server's VIP status whether a VIP avatar change may go ahead. A zero code with
 * an expiry day not before today calls presenter.modifyAvatar; every other outcome, including a
 * request error, opens the upgrade dialog. Completion clears presenter.vipRequest.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.VipStatusBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.DialogHelper;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.Calendar;

class ConfirmVipStatusCallback extends RequestCallback<VipStatusBean> {

    final VipConfirmListener listener;

    ConfirmVipStatusCallback(VipConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        listener.presenter.vipRequest = null;
    }

    @Override
    public void onSuccess(VipStatusBean status) {
        if (status.code == 0) {
            // Both times are cut to the start of their day, so an expiry at any hour of today
            // gives two equal values and still counts as valid.
            long expireAt = listener.presenter.startOfDay(status.expireTime.getTime());
            long now = listener.presenter.startOfDay(Calendar.getInstance().getTimeInMillis());
            if (expireAt < now) {
                DialogHelper.showVipUpgradeDialog(listener.view.getContext());
            } else {
                listener.presenter.modifyAvatar();
            }
        } else {
            DialogHelper.showVipUpgradeDialog(listener.view.getContext());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtil.showOperationFailure(listener.view.getContext(), throwable);
        DialogHelper.showVipUpgradeDialog(listener.view.getContext());
    }
}
