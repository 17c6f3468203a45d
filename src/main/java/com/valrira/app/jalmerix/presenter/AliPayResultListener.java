/*
 * Converts the Alipay SDK result delivered by the send_alipay_result event into an
 * AliPayResponseBean and hands it to OrderPayPresenter.queryPayResult for server verification. It
 * also records the order type in the presenter's billType.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.AliPayResponseBean;
import com.jalmerix.api.bean.BillType;
import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class AliPayResultListener implements EventListener {
    final OrderPayPresenter presenter;

    AliPayResultListener(OrderPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        AliPayResponseBean response = new AliPayResponseBean();
        response.result = (String) params.get("result");

        response.platform = "alipay";
        // params must hold an Integer under orderType, or the unboxing cast throws; an unmatched
        // value leaves billType as it was.
        int type = (int) params.get("orderType");
        switch (type) {
            case 1:
                presenter.billType = BillType.shopping;
                break;
            case 2:
                presenter.billType = BillType.coin;
                break;
            case 3:
                presenter.billType = BillType.phone;
                break;
            case 4:
                presenter.billType = BillType.vip;
                break;
        }
        response.type = presenter.billType;
        try {
            // A missing or non-numeric resultStatus becomes 1000, which is handled as a failure
            // below.
            response.code = Integer.parseInt((String) params.get("resultStatus"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            response.code = 1000;
        }

        // 9000 is rewritten to 0 because AliPayQueryCallback treats code 0 as success. For
        // example, "9000" becomes 0 with the success message, while "6001" keeps 6001 with the
        // failure message.
        if (response.code == 9000) {
            response.code = 0;
            response.msg = "交易成功";
        }
        else {
            response.msg = "交易失败";
        }

        presenter.queryPayResult(response);
    }
}
