/*
 * Delivers the phone charge info fetched by PhoneChargePresenter.requestCharge to its view, or
 * reports why there is none.
 */
package com.valrira.app.jalmerix.presenter;

import android.widget.Toast;

import com.jalmerix.api.bean.PhoneNumChargeInfoBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class ChargeInfoCallback extends RequestCallback<PhoneNumChargeInfoBean> {

    final PhoneChargePresenter presenter;
    ChargeInfoCallback(PhoneChargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.chargeInfoCall = null;
    }

    @Override
    public void onSuccess(PhoneNumChargeInfoBean data) {
        // A successful call with no body gets the same toast that requestCharge shows for a
        // malformed number.
        if (data == null) {
            ToastUtil.showToast(presenter.view.getContext(), "请输入正确号码", Toast.LENGTH_LONG);
        }
        else {
            presenter.view.showChargeInfo(data);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Calls showChargeInfo with null, as requestCharge does for invalid input, before showing
        // the fetch-failure toast.
        presenter.view.showChargeInfo(null);
        ToastUtil.showFetchFailure(presenter.view.getContext(), e);
    }
}
