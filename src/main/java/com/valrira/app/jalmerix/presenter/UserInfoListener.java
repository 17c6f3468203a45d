/*
 * When get_user_info fires, reads the locally persisted user and passes its id, nickname and
 * avatar id to the view along with the stored flag. If no user is persisted, nothing is shown.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.bean.UserPersistentBean;
import com.valrira.app.jalmerix.callback.OrderActionView;
import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class UserInfoListener implements EventListener {

    final UserOrderPresenter presenter;
    final OrderActionView view;
    /**
     * UserOrderPresenter passes its selfOnly value here, so this flag mirrors that setting.
     */
    final boolean isRefresh;

    UserInfoListener(UserOrderPresenter presenter, OrderActionView view, boolean isRefresh) {
        this.presenter = presenter;
        this.view = view;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onEvent(String eventKey, Map<String, Object> eventArgs) {
        UserRepository userRepository = new UserRepository();
        UserPersistentBean userBean = userRepository.getPersistentUser();
        if (userBean != null)
            view.showOrderAction(userBean.userId, userBean.nickname, userBean.avatarId, isRefresh);
    }

}
