/*
 * Listens for check_lottery on LotteryPresenter's view. When a user is stored locally, it asks the
 * server for a new lottery result and passes the reply to LotteryCallback. The request handle is
 * kept on the presenter, so a new check can replace the old one.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.account.UserApi;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.callback.EmptyView;
import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.util.CallbackWrapper;

import java.util.Map;

class CheckLotteryHandler implements EventListener {
    final LotteryPresenter presenter;
    final EmptyView view;

    CheckLotteryHandler(LotteryPresenter presenter, EmptyView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onEvent(String name, Map<String, Object> eventParams) {
        if (new UserRepository().getPersistentUser() != null) {
            // Cancels an earlier pending check before its handle is overwritten.
            if (presenter.lotteryCall != null) {
                presenter.lotteryCall.cancel();
            }

            UserApi service = new UserRepository();
            presenter.lotteryCall = service.checkNewLottery();
            presenter.lotteryCall.execute(CallbackWrapper.wrapCallback(
                    view.getContext(), new LotteryCallback(this)));
        }
    }
}
