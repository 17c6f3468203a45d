/*
 * Shows the user on the user info screen. view_active and reload call loadUser, which shows the
 * stored user and starts syncCurrentUser, and UserSyncCallback shows the stored copy again once
 * the sync succeeds. view_destroy cancels the sync.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.bean.UserPersistentBean;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.account.UserApi;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.util.CallbackWrapper;
import com.valrira.app.jalmerix.callback.UserUpdateView;

public class UserInfoPresenter {
    RequestHandle<Void> syncRequest;
    UserUpdateView view;

    public UserInfoPresenter(UserUpdateView view) {
        this.view = view;
        this.view.addEventListener("view_active", new UserActiveHandler(this));
        this.view.addEventListener("view_destroy", new UserDestroyHandler(this));
        this.view.addEventListener("reload", new UserReloadHandler(this));
    }

    final void loadUser() {
        UserApi repository = new UserRepository();
        UserPersistentBean persistentBean = repository.getPersistentUser();
        // With no stored user, the view gets null and no sync is started, so syncRequest keeps its
        // previous value.
        if (persistentBean == null) {
            this.view.setUser(null);
            return;
        }
        this.view.setUser(persistentBean);
        showCachedUser();
        // The handle is stored so that UserDestroyHandler can cancel the sync.
        this.syncRequest = repository.syncCurrentUser();
        this.syncRequest.execute(CallbackWrapper.wrapCallback(this.view.getContext(), new UserSyncCallback(this)));
    }

    final void showCachedUser() {
        this.view.setUser(new UserRepository().getPersistentUser());
    }
}
