/*
 * Runs phone binding. get_code sends an SMS, and submit binds either by phone or by user id. A 102
 * reply or error offers a dialog that, when confirmed, calls loadUserInfo to force the binding.
 * Every successful path ends in confirmBinding, which syncs the current user and records the
 * phone. Each request handle is shared with its callback, which nulls it on completion, and with
 * the destroy listener.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ResultBean;
import com.jalmerix.api.bean.SmsResultBean;
import com.jalmerix.api.bean.UserBean;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.callback.StatusView;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.CallbackWrapper;

public class PhoneBindPresenter {

    public PhoneBindPresenter(StatusView view) {
        this.view = view;
        this.view.addEventListener("get_code", new GetCodeListener(this));
        this.view.addEventListener("submit", new BindSubmitListener(this));
        this.view.addEventListener("view_destroy", new PhoneBindDestroyListener(this));
    }

    StatusView view;
    RequestHandle<UserBean> userInfoTask, bindByPhoneTask;
    RequestHandle<ResultBean> bindByIdTask;
    RequestHandle<Void> confirmTask;
    RequestHandle<SmsResultBean> codeTask;
    /**
     * Dialog text and title that both bind callbacks show when the number is already registered to
     * another account.
     */
    String tipMessage = "此号码已被注册，请更换号码绑定。如继续绑定，该手机号将与原帐号解绑。原帐号将只能以ID登录。请谨慎操作。";
    String tipTitle = "重要提醒";

    final void loadUserInfo() {
        if (userInfoTask != null) {
            userInfoTask.cancel();
        }
        // The returned user is handed to UserInfoCallback, which passes that user's phone to
        // confirmBinding.
        userInfoTask = new UserRepository().forceBindPhone();
        userInfoTask.execute(CallbackWrapper.wrapCallback(view.getContext(), new UserInfoCallback(this)));
    }

    final void confirmBinding(String phone) {
        // Reached from BindCodeCallback, BindPhoneCallback and UserInfoCallback; the phone passed
        // in is the value BindCompleteCallback stores on success.
        confirmTask = new UserRepository().syncCurrentUser();
        confirmTask.execute(new BindCompleteCallback(this, phone));
    }

    final void bindByUserId(String phone, int userId, String code) {
        if (bindByIdTask != null) {
            bindByIdTask.cancel();
        }
        UserRepository repository = new UserRepository();
        // The user id is sent as its decimal string.
        bindByIdTask = repository.modifyPhone("" + userId, phone, code);
        bindByIdTask.execute(CallbackWrapper.wrapCallback(view.getContext(), new BindCodeCallback(this, phone)));
    }

    final void bindByPhone(String changedPhone, String code) {
        if (bindByPhoneTask != null) {
            bindByPhoneTask.cancel();
        }
        bindByPhoneTask = new UserRepository().addPhoneInfo(changedPhone, code);
        bindByPhoneTask.execute(CallbackWrapper.wrapCallback(view.getContext(), new BindPhoneCallback(this, changedPhone)));
    }
}
