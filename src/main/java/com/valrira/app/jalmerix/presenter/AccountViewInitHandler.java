package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.bean.UserPersistentBean;
import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.callback.LoadingView;

import java.util.Map;

class AccountViewInitHandler implements EventListener {

    final AccountPresenter presenter;
    final LoadingView view;

    AccountViewInitHandler(AccountPresenter presenter, LoadingView view) {
        this.presenter = presenter;
        this.view = view;
    }


    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        UserRepository userRepository = new UserRepository();
        UserPersistentBean localUser = userRepository.getPersistentUser();
        // A signed-out user gets nothing on init. A stored user only triggers showSignOut here,
        // since the repository reads the user synchronously.
        if (localUser != null) {
            view.showSignOut();
        }
    }
}
