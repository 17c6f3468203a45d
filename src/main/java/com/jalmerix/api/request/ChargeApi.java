package com.jalmerix.api.request;

import com.jalmerix.api.bean.AliPayApplyBean;
import com.jalmerix.api.bean.AliPayResponseBean;
import com.jalmerix.api.bean.AliPayResultBean;
import com.jalmerix.api.bean.ChargeCallBean;
import com.jalmerix.api.bean.PhoneNumChargeInfoBean;
import com.jalmerix.api.bean.ProductBuyApplyResponse;
import com.jalmerix.api.bean.ProductBuyBean;
import com.jalmerix.api.bean.ResponseBean;
import com.jalmerix.api.bean.WechatPayApplyBean;
import com.jalmerix.api.common.HTTPS;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 充值
 */
public interface ChargeApi {

    /**
     * 阿里支付充金币申请
     */
    @POST("bills/chargeCoinApplicationsAli")
    @HTTPS
    Call<ResponseBean<AliPayApplyBean>> applyCoinAli(@Query("fee") int fee);

    /**
     * 微信支付充金币申请
     */
    @POST("bills/chargeCoinApplicationsWx")
    @HTTPS
    Call<ResponseBean<WechatPayApplyBean>> applyCoinWx(@Query("fee") int fee);

    /**
     * 微信购买充值申请
     */
    @POST("bills/productBuyApplicationsWx")
    @HTTPS
    Call<ResponseBean<WechatPayApplyBean>> applyProductBuyWx(@Body ProductBuyBean productBuyBean);

    /**
     * 阿里支付结果提交接口
     * @param payResponse
     * @return AliPayResultBean
     */
    @POST("bills/payResponses")
    @HTTPS
    Call<ResponseBean<AliPayResultBean>> submitPayResponse(@Body AliPayResponseBean payResponse);

    /**
     * 阿里支付vip申请
     * @return AliPayApplyBean
     */
    @POST("bills/chargeVipApplicationsAli")
    @HTTPS
    Call<ResponseBean<AliPayApplyBean>> applyVipAli();

    /**
     * 阿里支付话费充值申请
     * @return AliPayApplyBean
     */
    @POST("bills/chargeCallApplicationsAli")
    @HTTPS
    Call<ResponseBean<AliPayApplyBean>> applyChargeCallAli(@Body ChargeCallBean chargeCallBean);

    /**
     * 阿里支付支付宝购买产品参与记申请
     * @param productBuyBean 参与记录请求
     * @return ProductBuyApplyResponse
     */
    @POST("bills/productBuyApplicationsAli")
    @HTTPS
    Call<ResponseBean<ProductBuyApplyResponse>> applyProductBuyAli(@Body ProductBuyBean productBuyBean);

    /**
     * 使用金币购买商品参与码
     * @return AliPayResultBean
     */
    @POST("bills/productBuyWithCoin")
    @HTTPS
    Call<ResponseBean<AliPayResultBean>> buyProductWithCoin(@Body ProductBuyBean productBuyBean);

    /**
     * 查询手机号码支持充值的列表
     */
    @POST("bills/telFeeList")
    @HTTPS
    Call<ResponseBean<PhoneNumChargeInfoBean>> queryPhoneFeeList(@Query("num") String num);
}
