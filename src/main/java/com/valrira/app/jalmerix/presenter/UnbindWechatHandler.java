/*
 * On the unbind_wechat event, starts an unbind request and stores its handle on SettingsPresenter,
 * so that SettingsDestroyHandler can cancel it and UnbindCallback can clear it.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.account.UserApi;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.util.CallbackWrapper;
import com.valrira.app.jalmerix.callback.UserInfoView;

import java.util.Map;

class UnbindWechatHandler implements EventListener {
    final SettingsPresenter presenter;
    final UserInfoView view;

    UnbindWechatHandler(SettingsPresenter presenter, UserInfoView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onEvent(String s, Map<String, Object> map) {
        // A repeated event cancels the earlier request, so only one request is kept.
        if (this.presenter.unbindRequest != null) {
            this.presenter.unbindRequest.cancel();
        }
        // The same repository instance goes to UnbindCallback, which saves the returned user
        // through it.
        UserApi userStore = new UserRepository();
        this.presenter.unbindRequest = userStore.unbindWechat();
        this.presenter.unbindRequest.execute(CallbackWrapper.wrapCallback(this.view.getContext(), new UnbindCallback(this, userStore)));
    }
}
