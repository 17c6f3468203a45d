/*
 * Loads VIP status for a view on its "load_vip_info" event, keeping the latest request in
 * vipRequest and cancelling any earlier one before each new call.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.VipStatusBean;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.util.CallbackWrapper;
import com.valrira.app.jalmerix.callback.DateView;

public class VipInfoPresenter {

    DateView view;
    RequestHandle<VipStatusBean> vipRequest;

    public VipInfoPresenter(DateView view) {
        this.view = view;
        view.addEventListener("load_vip_info", new RefreshListener(this));
        view.addEventListener("view_destroy", new CancelRequestListener(this));
    }

    final void loadVipInfo() {
        if (vipRequest != null) {
            vipRequest.cancel();
        }
        UserRepository userActions = new UserRepository();
        vipRequest = userActions.getVipStatus();
        // The callback is wrapped with the view's context before the request runs.
        vipRequest.execute(CallbackWrapper.wrapCallback(view.getContext(), new VipInfoCallback(this)));
    }
}
