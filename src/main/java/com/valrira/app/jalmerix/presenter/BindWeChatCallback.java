/*
 * Receives the result of a WeChat bind request for LoginPresenter. Success saves the returned user
 * and reports the bind. Most failures show a bind-failure message, but error code 109 opens a
 * warning dialog instead, and that dialog's confirm is handled by BindWeChatConfirmListener.
 * onComplete clears presenter.bindRequest, so the presenter sees no bind in flight.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.UserBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.ui.component.JalmerixAlertDialog;
import com.valrira.app.jalmerix.util.Validator;

class BindWeChatCallback extends RequestCallback<UserBean> {

    final LoginPresenter presenter;

    BindWeChatCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.bindRequest = null;
    }

    @Override
    public void onSuccess(UserBean userBean) {
        presenter.saveLoginUser(userBean);
        presenter.view.showMessage("绑定成功");
    }

    @Override
    public void onError(Throwable error) {
        if (error == null)
            presenter.view.showMessage("绑定失败");
        else {
            // The code is read from the leading integer of the error message, so a message like
            // "109: ..." yields 109. Any other result falls through to the generic failure
            // message.
            int code = Validator.parseLeadingInt(error.getMessage());
            // 109: the WeChat account is already registered to another user
            if (code == 109) {
                JalmerixAlertDialog dialog = new JalmerixAlertDialog(presenter.view.getContext(), false,
                        "此微信已被注册，请更换微信绑定。如继续绑定，该微信号将与原帐号解绑。原微信登录帐号如未设置登录密码，解绑后将无法以ID登录，导致帐号丢失，无法找回。请谨慎操作。",
                        "重要提醒",
                        "取消",
                        "绑定微信",
                        new BindWeChatConfirmListener(this));
                dialog.show();
            }
            else presenter.view.showMessage("绑定失败");
        }
    }

}
