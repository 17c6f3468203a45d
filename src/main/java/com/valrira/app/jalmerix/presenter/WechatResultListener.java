/*
 * Builds an AliPayResponseBean from the WeChat result event and sends it to queryPayResult, so
 * both payment platforms share one verification path.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.AliPayResponseBean;
import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class WechatResultListener implements EventListener {
    final OrderPayPresenter presenter;

    WechatResultListener(OrderPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String event, Map<String, Object> params) {
        AliPayResponseBean response = new AliPayResponseBean();
        response.msg = (String) params.get("msg");
        String status = (String) params.get("code");
        // Uses the billType set by the earlier pay event, since this event carries no order type.
        response.type = presenter.billType;
        response.platform = "wxpay";
        response.billNo = (String) params.get("billNo");
        // The string 00 becomes 0, the success code. Other codes are parsed, so -1 stays -1, while
        // a missing or non-numeric code becomes 1000.
        if ("00".equals(status)) {
            response.code = 0;
        }
        else {
            try {
                response.code = Integer.parseInt(status);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                response.code = 1000;
            }

        }

        presenter.queryPayResult(response);
    }
}
