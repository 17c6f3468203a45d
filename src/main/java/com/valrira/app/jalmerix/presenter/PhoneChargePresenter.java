/*
 * Looks up recharge info for a phone number entered in the view. requestCharge rejects malformed
 * numbers locally with a toast. Otherwise it keeps one pending lookup in chargeInfoCall, which
 * ChargeInfoCallback clears and ChargeDestroyListener cancels.
 */
package com.valrira.app.jalmerix.presenter;

import android.widget.Toast;

import com.jalmerix.api.bean.PhoneNumChargeInfoBean;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.account.PaymentRemoteSourceImpl;
import com.valrira.app.jalmerix.util.ToastUtil;
import com.valrira.app.jalmerix.callback.ChargeInfoView;

import static com.valrira.app.jalmerix.util.CallbackWrapper.wrapCallback;

/**
 * Presenter for get phone charge info.
 */
public class PhoneChargePresenter {

    ChargeInfoView view;
    RequestHandle<PhoneNumChargeInfoBean> chargeInfoCall;

    public PhoneChargePresenter(ChargeInfoView view) {
        this.view = view;

        view.addEventListener("get_charge_info", new ChargeInfoListener(this));
        view.addEventListener("view_destroy", new ChargeDestroyListener(this));
    }

    final void requestCharge(String phoneNum) {

        // Invalid input never starts a request and also clears the view's charge info.
        if (!isValidPhone(phoneNum)) {

            view.showChargeInfo(null);

            ToastUtil.showToast(view.getContext(), "请输入正确号码", Toast.LENGTH_LONG);
            return;
        }

        if (chargeInfoCall != null) {
            chargeInfoCall.cancel();
        }

        chargeInfoCall = new PaymentRemoteSourceImpl().getPhoneChargeInfo(phoneNum);
        chargeInfoCall.execute(wrapCallback(view.getContext(), new ChargeInfoCallback(this)));
    }


    /**
     * Accepts exactly 11 characters starting with 13, 14, 15, 17 or 18. For example, 13800000000
     * passes, while 16800000000 and the 10-character 1380000000 fail; null also fails.
     */
    private boolean isValidPhone(String phone) {

        return ((phone != null && phone.length() == 11)
        && (phone.startsWith("13") || phone.startsWith("15") || phone.startsWith("18") || phone.startsWith("17") || phone.startsWith("14")));
    }

}
