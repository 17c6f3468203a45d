/*
 * Receives the result of the lottery check started by CheckLotteryHandler. Only the exact string Y
 * opens the win pop-up activity from the view's context, and any other value, including null, does
 * nothing. When the request ends, the presenter's lotteryCall is cleared.
 */
package com.valrira.app.jalmerix.presenter;

import android.content.Intent;

import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.ui.activity.UserWinPopUpActivity;
import com.valrira.app.jalmerix.util.ToastUtil;

class LotteryCallback extends RequestCallback<String> {
    final CheckLotteryHandler handler;

    LotteryCallback(CheckLotteryHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onComplete() {
        handler.presenter.lotteryCall = null;
    }

    @Override
    public void onSuccess(String s) {
        if ("Y".equals(s)) {
            Intent intent = new Intent(handler.view.getContext(), UserWinPopUpActivity.class);
            handler.view.getContext().startActivity(intent);
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showFetchFailure(handler.view.getContext(), e);
    }
}
