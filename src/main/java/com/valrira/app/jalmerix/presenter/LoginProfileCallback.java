/*
 * Completes a binding step on the login screen. A returned user is saved through the presenter and
 * a bound message is shown. An error shows a fetch-failure toast followed by a bind-failed
 * message.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.UserBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class LoginProfileCallback extends RequestCallback<UserBean> {

    final LoginPresenter presenter;

    LoginProfileCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        // Clears infoRequest once the request ends, whatever the outcome.
        presenter.infoRequest = null;
    }

    @Override
    public void onSuccess(UserBean userBean) {
        // A null user is ignored without a message: nothing is saved and neither success nor
        // failure is shown.
        if (userBean != null) {
            presenter.saveLoginUser(userBean);
            presenter.view.showMessage("绑定成功");
        }
    }

    @Override
    public void onError(Throwable error) {
        // Both the toast and the message are shown, with the toast first.
        ToastUtil.showFetchFailure(presenter.view.getContext(), error);
        presenter.view.showMessage("绑定失败");
    }

}
