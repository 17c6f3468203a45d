/*
 * Handles the reply to binding by phone number and verification code. A reply with code 0
 * continues to confirmBinding with the typed phone; any other reply shows the server's message. On
 * error, a code of 102 read from the exception message raises the same force-bind dialog as the
 * user-id path.
 */
package com.valrira.app.jalmerix.presenter;

import android.widget.Toast;

import com.jalmerix.api.bean.UserBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.ui.component.JalmerixAlertDialog;
import com.valrira.app.jalmerix.util.ToastUtil;
import com.valrira.app.jalmerix.util.Validator;

class BindPhoneCallback extends RequestCallback<UserBean> {
    BindPhoneCallback(PhoneBindPresenter presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    final PhoneBindPresenter presenter;
    final String phone;

    @Override
    public void onComplete() {
        // Clearing the handle lets PhoneBindDestroyListener and the next bindByPhone skip a
        // finished request.
        presenter.bindByPhoneTask = null;
    }

    @Override
    public void onSuccess(UserBean result) {
        if (result.code == 0) {
            presenter.confirmBinding(phone);
        } else {
            ToastUtil.showToast(presenter.view.getContext(), result.msg, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (t != null) {
            String msg = t.getMessage();
            // Validator.parseLeadingInt turns the exception message into the code compared below.
            int code = Validator.parseLeadingInt(msg);
            // 102: the phone number is already registered to another account
            if (code == 102) {
                JalmerixAlertDialog dialog = new JalmerixAlertDialog(presenter.view.getContext(), false,
                        presenter.tipMessage, presenter.tipTitle, "取消", "绑定手机", new BindDialogListener(this));
                dialog.show();
                return;
            }
        }
        // Reached for a null throwable or any code other than 102.
        ToastUtil.showToast(presenter.view.getContext(), "绑定失败", Toast.LENGTH_LONG);
    }
}
