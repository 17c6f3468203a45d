/*
 * Maps the pay event's orderType to a BillType and the matching OrderPayPresenter request: 1 is
 * shopping, 2 coin, 3 phone and 4 VIP. billType is set before the request so that later result
 * handling sees the right type.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.BillType;
import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class PayRequestListener implements EventListener {
    final OrderPayPresenter presenter;

    PayRequestListener(OrderPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String event, Map<String, Object> params) {
        // An orderType outside 1 to 4 does nothing and leaves billType unchanged.
        int type = (int) params.get("orderType");
        switch (type) {
            case 1:
                presenter.billType = BillType.shopping;
                presenter.requestShoppingPay((String) params.get("orderGroupId"),
                        (Double) params.get("coinPay"), (Double) params.get("payOnline"), (int) params.get("payWay"));
                break;
            case 2:
                presenter.billType = BillType.coin;
                // priceTotal arrives as a Double and is truncated by intValue before it is used as
                // the recharge item id; for example, 30.0 becomes 30.
                presenter.requestPayByChannel(((Double) params.get("priceTotal")).intValue(), (int) params.get("payWay"));
                break;
            case 3:
                presenter.billType = BillType.phone;
                presenter.requestPhonePay((String) params.get("code"), (String) params.get("phoneNum"));
                break;
            case 4:
                presenter.billType = BillType.vip;
                presenter.requestVipPay();
                break;
        }
    }
}
