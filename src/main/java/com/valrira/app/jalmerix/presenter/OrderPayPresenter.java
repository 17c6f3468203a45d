/*
 * Runs the payment flow for shopping, coin, phone and VIP orders. PayRequestListener picks a
 * request method by order type. The SDK result returns through AliPayResultListener or
 * WechatResultListener into queryPayResult. Loading red pockets can chain into a discount request,
 * and each callback writes back to the view and clears its own handle field.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.AliPayApplyBean;
import com.jalmerix.api.bean.AliPayResponseBean;
import com.jalmerix.api.bean.AliPayResultBean;
import com.jalmerix.api.bean.BillType;
import com.jalmerix.api.bean.DiscountInfo;
import com.jalmerix.api.bean.ProductBuyApplyResponse;
import com.jalmerix.api.bean.RedPocketBean;
import com.jalmerix.api.bean.WechatPayApplyBean;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.account.PaymentRemoteSourceImpl;
import com.valrira.app.jalmerix.account.RedPocketServiceImpl;
import com.valrira.app.jalmerix.callback.PaymentView;

import java.util.List;

import static com.valrira.app.jalmerix.util.CallbackWrapper.wrapCallback;

/**
 * Drives the payment screen: turns view events into payment requests and reports outcomes through
 * view.setStatus. Each RequestHandle field holds at most one pending call of its kind. Every
 * request method cancels the previous call before replacing it, and the matching callback clears
 * the field in onComplete.
 */
public class OrderPayPresenter {

    PaymentView view;
    /**
     * Order total compared in RedPocketCallback with the first red pocket's threshold to decide
     * whether to load a discount.
     */
    double totalPrice;
    /**
     * Order group id that RedBagLoadListener uses when loading red pockets.
     */
    String orderId;
    /**
     * Set from orderType by PayRequestListener and AliPayResultListener. WechatResultListener
     * copies it into its response, so it must be set before a WeChat result arrives.
     */
    BillType billType;

    RequestHandle<ProductBuyApplyResponse> productBuyCall;
    RequestHandle<AliPayResultBean> aliPayResultCall;
    /**
     * Shared by requestVipPay, requestPhonePay and the Alipay branch of requestPayByChannel, so
     * starting any one of them cancels a pending call from the others.
     */
    RequestHandle<AliPayApplyBean> aliPayApplyCall;
    /**
     * Shared in the same way by the WeChat branches of requestPayByChannel and requestShoppingPay.
     */
    RequestHandle<WechatPayApplyBean> wechatPayApplyCall;
    RequestHandle<AliPayResultBean> aliPayQueryCall;
    RequestHandle<List<RedPocketBean>> redPocketCall;
    RequestHandle<DiscountInfo> discountCall;

    public OrderPayPresenter(PaymentView view, String orderId, double totalPrice) {
        this.view = view;
        this.orderId = orderId;
        this.totalPrice = totalPrice;
        view.addEventListener("view_destroy", new PayDestroyListener(this));
        view.addEventListener("pay", new PayRequestListener(this));
        view.addEventListener("send_alipay_result", new AliPayResultListener(this));
        view.addEventListener("load_red_bag_info", new RedBagLoadListener(this));
        view.addEventListener("send_wechat_pay_result", new WechatResultListener(this));
    }

    /**
     * Requests a VIP Alipay order with no arguments; AliPayApplyCallback handles the result.
     */
    final void requestVipPay() {
        if (aliPayApplyCall != null) {
            aliPayApplyCall.cancel();
        }

        aliPayApplyCall = new PaymentRemoteSourceImpl().fetchAliPayApply();
        aliPayApplyCall.execute(wrapCallback(view.getContext(), new AliPayApplyCallback(this)));
    }

    /**
     * payWay 1 asks for an Alipay order for the item and 2 for a WeChat order; any other value
     * starts nothing and changes no state.
     */
    void requestPayByChannel(int reChargeItemId, int payWay) {

        if (payWay == 1) {
            //alipay
            if (aliPayApplyCall != null) {
                aliPayApplyCall.cancel();
            }

            aliPayApplyCall = new PaymentRemoteSourceImpl().fetchAliPayApplyById(reChargeItemId);
            aliPayApplyCall.execute(wrapCallback(view.getContext(), new AliPayPlanCallback(this)));
        }
        else if (payWay == 2) {
            //wechat
            if (wechatPayApplyCall != null) {
                wechatPayApplyCall.cancel();
            }

            wechatPayApplyCall = new PaymentRemoteSourceImpl().fetchWechatPay(reChargeItemId);
            wechatPayApplyCall.execute(wrapCallback(view.getContext(), new WechatPayCallback(this)));
        }
    }

    /**
     * Sends the client result to the server for verification. The response also goes to
     * AliPayQueryCallback so it can fall back on the client code when the server does not return
     * 0.
     */
    void queryPayResult(AliPayResponseBean response) {

        if (aliPayQueryCall != null) {
            aliPayQueryCall.cancel();
        }

        aliPayQueryCall = new PaymentRemoteSourceImpl().verifyAliPay(response);
        aliPayQueryCall.execute(wrapCallback(view.getContext(), new AliPayQueryCallback(this, response)));
    }

    /**
     * Fetches red pockets for the order group; RedPocketCallback may then call loadDiscount with
     * the first one.
     */
    void loadRedPocket(String orderGroupId) {

        if (redPocketCall != null) {
            redPocketCall.cancel();
        }

        redPocketCall = new RedPocketServiceImpl().fetchRedPocketsByStatus(orderGroupId);
        redPocketCall.execute(wrapCallback(view.getContext(), new RedPocketCallback(this, orderGroupId)));
    }

    /**
     * coinPay is checked first, and any amount above zero goes to applyAliPay whatever payWay is.
     * For example, coinPay 5.0, payOnline 20.0 and payWay 2 still call applyAliPay. With coinPay
     * 0, payWay 1 calls applyProductBuy and any other payWay calls the WeChat apply. coinPay must
     * not be null, since the comparison unboxes it.
     */
    final void requestShoppingPay(String orderGroupId, Double coinPay, Double payOnline, int payWay) {

        if (coinPay > 0) {
            if (aliPayResultCall != null) {
                aliPayResultCall.cancel();
            }

            aliPayResultCall = new PaymentRemoteSourceImpl().applyAliPay(orderGroupId, coinPay, payOnline);
            aliPayResultCall.execute(wrapCallback(view.getContext(), new AliPayResultCallback(this)));
        }
        else {
            if (payWay == 1) {
                if (productBuyCall != null) {
                    productBuyCall.cancel();
                }

                productBuyCall = new PaymentRemoteSourceImpl().applyProductBuy(orderGroupId, coinPay, payOnline);
                productBuyCall.execute(wrapCallback(view.getContext(), new ProductBuyCallback(this)));
            }
            else {
                if (wechatPayApplyCall != null) {
                    wechatPayApplyCall.cancel();
                }

                wechatPayApplyCall = new PaymentRemoteSourceImpl().applyWechatPay(orderGroupId, coinPay, payOnline);
                wechatPayApplyCall.execute(wrapCallback(view.getContext(), new WechatPayRetryCallback(this)));
            }
        }
    }

    /**
     * Phone recharge reuses the Alipay apply slot and reaches view.showAliPay through
     * AliPayPhoneCallback.
     */
    void requestPhonePay(String chargeItemId, String mobile) {
        if (aliPayApplyCall != null) {
            aliPayApplyCall.cancel();
        }

        aliPayApplyCall = new PaymentRemoteSourceImpl().applyCharge(chargeItemId, mobile);
        aliPayApplyCall.execute(wrapCallback(view.getContext(), new AliPayPhoneCallback(this)));
    }

    /**
     * Loads the discount for one red pocket; a newer call replaces an unfinished one.
     */
    final void loadDiscount(String orderGroupId, String redpackId) {

        if (discountCall != null) {
            discountCall.cancel();
        }

        discountCall = new RedPocketServiceImpl().fetchDiscountDetail(orderGroupId, redpackId);
        discountCall.execute(wrapCallback(view.getContext(), new DiscountCallback(this)));
    }

}
