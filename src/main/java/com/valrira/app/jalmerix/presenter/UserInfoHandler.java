/*
 * On get_user_info, reads the stored user and shows it on the product detail view. When no user is
 * stored, the view is left unchanged, unlike SettingsPresenter.showUser, which passes null on.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.bean.UserPersistentBean;
import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.account.UserRepository;

import java.util.Map;

class UserInfoHandler implements EventListener {
    final ProductDetailPresenter presenter;

    UserInfoHandler(ProductDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String event, Map<String, Object> args) {
        UserPersistentBean persistentBean = new UserRepository().getPersistentUser();
        if (persistentBean != null) {
            this.presenter.view.showUser(persistentBean);
        }
    }
}
