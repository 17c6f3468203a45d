/*
 * Contract for payment requests: looking up phone charge info, creating an order for a number of
 * buys, and two purchase applications that each take an order group id, a coin amount and an
 * online amount.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.AliPayResultBean;
import com.jalmerix.api.bean.OrderApplyResponseBean;
import com.jalmerix.api.bean.PhoneNumChargeInfoBean;
import com.jalmerix.api.bean.ProductBuyApplyResponse;
import com.valrira.app.jalmerix.common.RequestHandle;

public interface PaymentRemoteSource {

    RequestHandle<PhoneNumChargeInfoBean> getPhoneChargeInfo(String phoneNum);

    /**
     * The implementation sends the first argument as the order's productPeriodId.
     */
    RequestHandle<OrderApplyResponseBean> applyOrder(String orderGroupId, int buyTimes);

    RequestHandle<ProductBuyApplyResponse> applyProductBuy(String orederGroupId, Double coin, Double online);

    RequestHandle<AliPayResultBean> applyAliPay(String orderGroupId, Double coin, Double online);

}
