/*
 * Presents the red pockets of one order group and the discount that results from locking or
 * unlocking one of them. The constructor wires four view events: view_init loads the list,
 * lock_red_bag and unlock_red_bag each request a new DiscountInfo, and view_destroy cancels all
 * three handles. Each handle holds at most one request, which is cancelled before it is replaced
 * and cleared by its callback on completion.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.DiscountInfo;
import com.jalmerix.api.bean.RedPocketBean;
import com.valrira.app.jalmerix.account.RedPocketServiceImpl;
import com.valrira.app.jalmerix.callback.DiscountView;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.CallbackWrapper;

import java.util.List;

public class RedPocketPresenter {

    DiscountView view;
    /**
     * Fixed at construction and used for the list and unlock requests; a lock takes its order
     * group from the event instead.
     */
    String orderGroupId;
    RequestHandle<List<RedPocketBean>> redPocketRequest;
    RequestHandle<DiscountInfo> lockRequest;
    RequestHandle<DiscountInfo> unlockRequest;

    public RedPocketPresenter(DiscountView view, String orderGroupId) {
        this.view = view;
        this.orderGroupId = orderGroupId;
        this.view.addEventListener("view_init", new RedPocketInitListener(this));
        this.view.addEventListener("view_destroy", new RedPocketDestroyListener(this));
        this.view.addEventListener("lock_red_bag", new LockRedPocketListener(this));
        this.view.addEventListener("unlock_red_bag", new UnlockRedPocketListener(this));
    }

    final void loadRedPockets() {
        if (redPocketRequest != null) {
            redPocketRequest.cancel();
        }
        redPocketRequest = new RedPocketServiceImpl().fetchRedPocketsByStatus(orderGroupId);
        redPocketRequest.execute(CallbackWrapper.wrapCallback(view.getContext(), new RedPocketListCallback(this)));
    }

    /**
     * Unlock and lock keep separate handles, so an unlock does not cancel a pending lock; both
     * results go to setDiscount.
     */
    final void unlockRedPocket(String orderGroupId) {
        if (unlockRequest != null) {
            unlockRequest.cancel();
        }
        unlockRequest = new RedPocketServiceImpl().fetchDiscountInfo(orderGroupId);
        unlockRequest.execute(CallbackWrapper.wrapCallback(view.getContext(), new UnlockRedPocketCallback(this)));
    }

    final void lockRedPocket(String orderGroupId, String redPocketId) {
        if (lockRequest != null) {
            lockRequest.cancel();
        }
        lockRequest = new RedPocketServiceImpl().fetchDiscountDetail(orderGroupId, redPocketId);
        lockRequest.execute(CallbackWrapper.wrapCallback(view.getContext(), new LockRedPocketCallback(this)));
    }
}
