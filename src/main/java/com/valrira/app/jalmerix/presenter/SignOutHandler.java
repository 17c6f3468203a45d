/*
 * On the sing_out event, clears the stored user, deletes every stored ShippingAddressBean row with
 * an ActiveAndroid Delete query, finishes the view and then calls SessionHelper.logout.
 */
package com.valrira.app.jalmerix.presenter;

import com.activeandroid.query.Delete;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.util.SessionHelper;
import com.valrira.app.jalmerix.callback.UserInfoView;

import java.util.Map;

class SignOutHandler implements EventListener {
    final SettingsPresenter presenter;
    final UserInfoView view;

    SignOutHandler(SettingsPresenter presenter, UserInfoView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onEvent(String event, Map<String, Object> args) {
        new UserRepository().clearUser();
        new Delete().from(ShippingAddressBean.class).execute();
        // The context is read from the view after finish, so logout depends on getContext still
        // returning it.
        this.view.finish();
        SessionHelper.logout(this.view.getContext());
    }
}
