/*
 * Builds payment and order requests on the secondary Retrofit service. Each call creates a fresh
 * ChargeApi or OrderApi proxy and wraps the call in a RequestHandle via RequestFactory. Purchase
 * methods fill the same ProductBuyBean (order group, coin amount, online amount) and differ only
 * in the ChargeApi endpoint they call. Several public methods here are not part of
 * PaymentRemoteSource, so callers reach them only through this class type.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.AliPayApplyBean;
import com.jalmerix.api.bean.AliPayResponseBean;
import com.jalmerix.api.bean.AliPayResultBean;
import com.jalmerix.api.bean.ChargeCallBean;
import com.jalmerix.api.bean.OrderApplyResponseBean;
import com.jalmerix.api.bean.OrderBean;
import com.jalmerix.api.bean.PhoneNumChargeInfoBean;
import com.jalmerix.api.bean.ProductBuyApplyResponse;
import com.jalmerix.api.bean.ProductBuyBean;
import com.jalmerix.api.bean.WechatPayApplyBean;
import com.jalmerix.api.request.ChargeApi;
import com.jalmerix.api.request.OrderApi;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.RequestFactory;
import com.valrira.app.jalmerix.util.RetrofitClient;

public class PaymentRemoteSourceImpl implements PaymentRemoteSource {

    /**
     * Requests an Alipay application from applyVipAli, which takes no arguments.
     */
    public RequestHandle<AliPayApplyBean> fetchAliPayApply() {
        ChargeApi chargeService = RetrofitClient.createSecondaryService(ChargeApi.class);
        return RequestFactory.fromCall(chargeService.applyVipAli());
    }

    /**
     * Same result type as fetchAliPayApply, but goes through applyCoinAli with the given id.
     */
    public RequestHandle<AliPayApplyBean> fetchAliPayApplyById(int id) {
        ChargeApi chargeService = RetrofitClient.createSecondaryService(ChargeApi.class);
        return RequestFactory.fromCall(chargeService.applyCoinAli(id));
    }

    /**
     * Posts the Alipay response bean to submitPayResponse and returns the server's result bean.
     */
    public RequestHandle<AliPayResultBean> verifyAliPay(AliPayResponseBean bodyBean) {
        ChargeApi chargeService = RetrofitClient.createSecondaryService(ChargeApi.class);
        return RequestFactory.fromCall(chargeService.submitPayResponse(bodyBean));
    }

    @Override
    public RequestHandle<PhoneNumChargeInfoBean> getPhoneChargeInfo(String inputPhone) {
        ChargeApi chargeService = RetrofitClient.createSecondaryService(ChargeApi.class);
        // The phone number is passed on as given, with no checks here.
        return RequestFactory.fromCall(chargeService.queryPhoneFeeList(inputPhone));
    }

    @Override
    public RequestHandle<OrderApplyResponseBean> applyOrder(String productPeriodId, int times) {
        OrderApi orderService = RetrofitClient.createSecondaryService(OrderApi.class);
        // The interface's order group id is stored here as productPeriodId, and times as timesBuy.
        OrderBean orderBean = new OrderBean();
        orderBean.productPeriodId = productPeriodId;
        orderBean.timesBuy = times;
        return RequestFactory.fromCall(orderService.createOrder(orderBean));
    }

    @Override
    public RequestHandle<ProductBuyApplyResponse> applyProductBuy(String orderGroupId, Double coinPay, Double payOnline) {
        ChargeApi chargeService = RetrofitClient.createSecondaryService(ChargeApi.class);
        ProductBuyBean productBuyBean = new ProductBuyBean();
        productBuyBean.coinPay = coinPay;
        productBuyBean.orderGroupId = orderGroupId;
        productBuyBean.payOnline = payOnline;
        return RequestFactory.fromCall(chargeService.applyProductBuyAli(productBuyBean));
    }

    /**
     * Sends the code and phone in a ChargeCallBean to applyChargeCallAli and returns the same bean
     * type as the other Alipay applications.
     */
    public RequestHandle<AliPayApplyBean> applyCharge(String code, String phone) {
        ChargeApi chargeService = RetrofitClient.createSecondaryService(ChargeApi.class);
        ChargeCallBean chargeCallBean = new ChargeCallBean();
        chargeCallBean.code = code;
        chargeCallBean.phone = phone;
        return RequestFactory.fromCall(chargeService.applyChargeCallAli(chargeCallBean));
    }

    /**
     * WeChat counterpart of fetchAliPayApplyById, calling applyCoinWx with the id.
     */
    public RequestHandle<WechatPayApplyBean> fetchWechatPay(int id) {
        ChargeApi chargeService = RetrofitClient.createSecondaryService(ChargeApi.class);
        return RequestFactory.fromCall(chargeService.applyCoinWx(id));
    }

    @Override
    public RequestHandle<AliPayResultBean> applyAliPay(String orderGroupId, Double coinPay, Double payOnline) {
        ChargeApi chargeService = RetrofitClient.createSecondaryService(ChargeApi.class);
        ProductBuyBean productBuyBean = new ProductBuyBean();
        productBuyBean.coinPay = coinPay;
        productBuyBean.orderGroupId = orderGroupId;
        productBuyBean.payOnline = payOnline;
        return RequestFactory.fromCall(chargeService.buyProductWithCoin(productBuyBean));
    }

    /**
     * Sends the same bean as applyProductBuy to applyProductBuyWx for a WeChat pay application.
     */
    public RequestHandle<WechatPayApplyBean> applyWechatPay(String orderGroupId, Double coinPay, Double payOnline) {
        ChargeApi chargeService = RetrofitClient.createSecondaryService(ChargeApi.class);
        ProductBuyBean productBuyBean = new ProductBuyBean();
        productBuyBean.coinPay = coinPay;
        productBuyBean.orderGroupId = orderGroupId;
        productBuyBean.payOnline = payOnline;
        return RequestFactory.fromCall(chargeService.applyProductBuyWx(productBuyBean));
    }

}
