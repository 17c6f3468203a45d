/*
 * Wires up the settings screen. view_active and reload show the stored user again, sing_out signs
 * the user out, unbind_wechat starts an unbind request kept in unbindRequest, and view_destroy
 * cancels that request. Creating the presenter also starts SyncShippingAddressService.
 */
package com.valrira.app.jalmerix.presenter;

import android.content.Intent;

import com.jalmerix.api.bean.UserBean;
import com.valrira.app.jalmerix.bean.UserPersistentBean;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.service.SyncShippingAddressService;
import com.valrira.app.jalmerix.callback.UserInfoView;

public class SettingsPresenter {
    /**
     * UnbindWechatHandler sets and cancels this handle, UnbindCallback nulls it, and
     * SettingsDestroyHandler cancels it.
     */
    RequestHandle<UserBean> unbindRequest;
    private final UserInfoView view;

    public SettingsPresenter(UserInfoView view) {
        this.view = view;
        this.view.addEventListener("view_active", new SettingsActiveHandler(this));
        this.view.addEventListener("sing_out", new SignOutHandler(this, view));
        this.view.addEventListener("unbind_wechat", new UnbindWechatHandler(this, view));
        this.view.addEventListener("reload", new SettingsReloadHandler(this));
        this.view.addEventListener("view_destroy", new SettingsDestroyHandler(this));
        this.view.getContext().startService(new Intent(this.view.getContext(), SyncShippingAddressService.class));
    }

    final void showUser() {
        UserPersistentBean persistentBean = new UserRepository().getPersistentUser();
        // A missing stored user is passed on as null, so the view must handle showUser(null).
        if (persistentBean == null) {
            this.view.showUser(null);
        } else {
            this.view.showUser(persistentBean);
        }
    }
}
