/*
 * Changes a user's password. The view's modify_password event reaches changePassword through
 * ModifyPasswordHandler, which sends the request with PasswordCallback, and view_destroy cancels
 * it.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ResultBean;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.callback.LoadingOnlyView;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.Validator;

public class PasswordPresenter {
    int userId;

    LoadingOnlyView view;
    RequestHandle<ResultBean> passwordCall;

    public PasswordPresenter(LoadingOnlyView v, int id) {
        view = v;
        userId = id;

        view.addEventListener("modify_password", new ModifyPasswordHandler(this));
        view.addEventListener("view_destroy", new PasswordDestroyHandler(this));
    }

    public void changePassword(String newPassword, String originalPassword) {
        // A new password that fails the length check sends nothing and leaves any running request
        // alone.
        if (!Validator.checkPasswordLength(view.getContext(), newPassword)) {
            return;
        }

        if (passwordCall != null) {
            passwordCall.cancel();
        }

        // The int id is sent as a decimal string, so 42 becomes "42".
        passwordCall = new UserRepository().changePassword(
                "" + userId, newPassword, originalPassword);
        passwordCall.execute(new PasswordCallback(this));
    }
}
