/*
 * Signs the user out when its event fires. It clears the stored user, deletes every saved shipping
 * address, finishes the view, and then passes the view's context to the session logout. The event
 * name and parameters are ignored, and the held presenter is never read here.
 */
package com.valrira.app.jalmerix.presenter;

import com.activeandroid.query.Delete;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.util.SessionHelper;
import com.valrira.app.jalmerix.callback.LoadingView;

import java.util.Map;

class AccountSignOutHandler implements EventListener {

    final AccountPresenter presenter;
    final LoadingView view;

    AccountSignOutHandler(AccountPresenter presenter, LoadingView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        // A new repository is created for each sign-out event.
        UserRepository userActions = new UserRepository();
        userActions.clearUser();
        // Stored shipping addresses are deleted along with the user, so the next account starts
        // with none.
        new Delete().from(ShippingAddressBean.class).execute();
        view.finish();
        // The context is still read after finish(), for logout.
        SessionHelper.logout(view.getContext());
    }
}
