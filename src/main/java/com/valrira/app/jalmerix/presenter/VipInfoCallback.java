/*
 * Reports the outcome of a VIP status request from VipInfoPresenter to its view. A success with
 * code 0 passes the expiry time to the view, and any other code or an error passes null. When the
 * request ends, the presenter's vipRequest field is cleared.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.VipStatusBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class VipInfoCallback extends RequestCallback<VipStatusBean> {

    final VipInfoPresenter presenter;

    VipInfoCallback(VipInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        // Clears vipRequest once the request ends.
        presenter.vipRequest = null;
    }

    @Override
    public void onSuccess(VipStatusBean statusBean) {
        // A nonzero status code is treated like a failed request: no expiry time is shown.
        if (statusBean.code == 0)
            presenter.view.setDate(statusBean.expireTime);
        else presenter.view.setDate(null);
    }

    @Override
    public void onError(Throwable error) {
        // Shows the failure to the user first, then empties the date the same way a nonzero status
        // code does.
        ToastUtil.showFetchFailure(presenter.view.getContext(), error);
        presenter.view.setDate(null);
    }

}
