/*
 * Holds the pending lottery-check handle and wires the view's check_lottery event to
 * CheckLotteryHandler, which reads and replaces lotteryCall.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.callback.EmptyView;
import com.valrira.app.jalmerix.common.RequestHandle;

public class LotteryPresenter {
    RequestHandle<String> lotteryCall;
    private EmptyView view;

    public LotteryPresenter(EmptyView view) {
        this.view = view;

        view.addEventListener("check_lottery", new CheckLotteryHandler(this, view));
    }
}
