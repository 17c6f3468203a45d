/*
 * Drives the password reset screen. The constructor wires three view events to handlers, which
 * call sendSmsCode or resetPassword or cancel pending work. Both request methods validate input
 * first, cancel any earlier request of the same kind, then store and execute a new handle whose
 * callback is wrapped with the view's context. The handles live in package fields so that the
 * destroy handler and the callbacks can reach them.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ResultBean;
import com.jalmerix.api.bean.SmsResultBean;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.callback.StatusLoadingView;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.CallbackWrapper;
import com.valrira.app.jalmerix.util.Validator;

/**
 * Password reset screen. Each request kind has at most one handle, replaced on each new call and
 * cleared by its callback.
 */
public class PasswordResetPresenter {
    /**
     * Pending reset request, set by resetPassword and cancelled on destroy.
     */
    RequestHandle<ResultBean> commitCall;
    /**
     * Pending SMS code request, set by sendSmsCode and cancelled on destroy.
     */
    RequestHandle<SmsResultBean> smsCall;

    /**
     * Supplies the context for validation messages and wrapped callbacks, and the event
     * registration.
     */
    StatusLoadingView view;

    public PasswordResetPresenter(StatusLoadingView v) {
        view = v;

        view.addEventListener("commit", new CommitHandler(this));
        view.addEventListener("get_code", new GetCodeHandler(this));
        view.addEventListener("view_destroy", new PasswordResetDestroyHandler(this));
    }

    /**
     * Sends the reset-password SMS code. An invalid phone stops here, before any earlier request is
     * cancelled.
     */
    final void sendSmsCode(String phone) {
        if (!Validator.checkPhoneNumber(view.getContext(), phone)) {
            return;
        }

        // A new code request replaces the pending one, so only the latest reply reaches
        // SmsCallback.
        if (smsCall != null) {
            smsCall.cancel();
        }

        // The handle is stored before execute, so a destroy arriving during the call can still
        // cancel it.
        smsCall = new UserRepository().sendResetPasswordSms(phone);
        smsCall.execute(CallbackWrapper.wrapCallback(
                view.getContext(), new SmsCallback(this)));
    }

    final void resetPassword(String password, String phone, String code) {
        // The checks short-circuit: phone, then password length, then code. Later checks run only
        // if earlier ones pass.
        if (Validator.checkPhoneNumber(view.getContext(), phone)
                && Validator.checkPasswordLength(view.getContext(), password)
                && Validator.checkVerificationCode(view.getContext(), code)) {
            if (commitCall != null) {
                commitCall.cancel();
            }

            // As in sendSmsCode, the new handle replaces the field before it runs.
            commitCall = new UserRepository().resetPassword(password, phone, code);
            commitCall.execute(CallbackWrapper.wrapCallback(
                    view.getContext(), new CommitCallback(this)));
        }
    }
}
