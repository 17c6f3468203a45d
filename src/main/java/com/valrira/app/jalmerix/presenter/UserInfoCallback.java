/*
 * Handles the forced binding started by loadUserInfo. A non-null user continues to confirmBinding
 * with the phone from the returned user rather than the typed one. A null result shows the failure
 * toast, errors show the operation-failure toast, and onComplete clears userInfoTask.
 */
package com.valrira.app.jalmerix.presenter;

import android.widget.Toast;

import com.jalmerix.api.bean.UserBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class UserInfoCallback extends RequestCallback<UserBean> {
    UserInfoCallback(PhoneBindPresenter presenter) {
        this.presenter = presenter;
    }

    final PhoneBindPresenter presenter;

    @Override
    public void onComplete() {
        presenter.userInfoTask = null;
    }

    @Override
    public void onSuccess(UserBean result) {
        if (result != null) {
            presenter.confirmBinding(result.phone);
        } else {
            ToastUtil.showToast(presenter.view.getContext(), "绑定失败", Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onError(Throwable t) {
        ToastUtil.showOperationFailure(presenter.view.getContext(), t);
    }
}
