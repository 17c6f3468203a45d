/*
 * Declares the server's REST endpoints as Retrofit methods, each returning a Call whose reply is
 * converted to a ResponseBean that wraps the typed payload, and each marked with HTTPS. Brace
 * segments in a path are filled from @Path arguments, and Retrofit rejects a null one with
 * IllegalArgumentException; @Query values are appended to the URL even on POST, and a null one is
 * left out. Argument order need not follow the path: getUserOrdersByStatus("2", "17", pager)
 * requests users/17/status/2/orders. userId segments are Strings, so an Integer UserBean.userId
 * such as 17 must be passed as "17". List endpoints take a PagerBean as the request body to pick
 * the page, and addPhoneInfo, resetPassword and modifyPhone pair a phone with a verifyCode, while
 * sendVerifyCode takes the phone plus a code type.
 */
package com.jalmerix.api.request;

import com.jalmerix.api.bean.AddressBean;
import com.jalmerix.api.bean.OrderDetailBean;
import com.jalmerix.api.bean.PagerBean;
import com.jalmerix.api.bean.RechargeRecordBean;
import com.jalmerix.api.bean.RegistBean;
import com.jalmerix.api.bean.ResponseBean;
import com.jalmerix.api.bean.ResultBean;
import com.jalmerix.api.bean.ShareOrderBean;
import com.jalmerix.api.bean.SmsResultBean;
import com.jalmerix.api.bean.UserBean;
import com.jalmerix.api.bean.UserBuyProductBean;
import com.jalmerix.api.bean.UserOrderBean;
import com.jalmerix.api.bean.VipStatusBean;
import com.jalmerix.api.common.HTTPS;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 接口定义
 */
public interface ApiService {

    /**
     * 得到用户信息
     */
    @HTTPS
    @GET("users/currentUser")
    Call<ResponseBean<UserBean>> getCurrentUser();
    /**
     * 微信登录
     */
    @HTTPS
    @POST("users/wechat_login")
    Call<ResponseBean<UserBean>> wechatLogin(@Query("code") String weChatCode);

    /**
     * 调整中奖地址
     */
    @HTTPS
    @POST("shipOrders/confirmAddress")
    Call<ResponseBean<ResultBean>> confirmAddress(@Query("orderId") String orderId, @Query("addressId") String addressId);

    /**
     * 微信绑定
     */
    @HTTPS
    @POST("users/bind_wechat")
    Call<ResponseBean<UserBean>> bindWechat(@Query("code") String weChatCode);

    /**
     * 添加用户信息
     */
    @HTTPS
    @POST("users/add_phone_info")
    Call<ResponseBean<UserBean>> addPhoneInfo(@Query("phone") String phone, @Query("verifyCode") String verifyCode);

    /**
     * 微信解除绑定
     */
    @HTTPS
    @POST("users/unbind_wechat")
    Call<ResponseBean<UserBean>> unbindWechat();

    /**
     * 订单详情
     */
    @HTTPS
    @POST("users/orders/{orderGroupId}/orderDetail")
    Call<ResponseBean<OrderDetailBean>> getOrderDetail(@Path("orderGroupId") String orderGroupId);

    /**
     * 更新密码
     */
    @HTTPS
    @POST("users/reset_password")
    Call<ResponseBean<ResultBean>> resetPassword(@Query("password") String password, @Query("phone") String number, @Query("verifyCode") String iDVerificationCode);

    /**
     * 更新手机
     */
    @HTTPS
    @POST("users/{userId}/modify_phone")
    Call<ResponseBean<ResultBean>> modifyPhone(@Path("userId") String userId, @Query("phone") String phone, @Query("verifyCode") String verifyCode);

    /**
     * 更新头像
     */
    @HTTPS
    @POST("users/modify_avatar")
    Call<ResponseBean<ResultBean>> modifyAvatar(@Query("avatarId") String avatarId);

    /**
     * 更新昵称
     */
    @HTTPS
    @POST("users/{userId}/modify_nickname")
    Call<ResponseBean<ResultBean>> modifyNickname(@Path("userId") String userId, @Query("nickname") String nickname);

    /**
     * 更新密码
     */
    @HTTPS
    @POST("users/{userId}/modify_password")
    Call<ResponseBean<ResultBean>> modifyPassword(@Path("userId") String userId, @Query("password") String password, @Query("originalPassword") String originalPassword);

    /**
     * 得到地址列表
     */
    @HTTPS
    @GET("users/{userId}/address")
    Call<ResponseBean<List<AddressBean>>> getAddresses(@Path("userId") String userId);

    /**
     * 意见反馈
     */
    @HTTPS
    @POST("users/feedbacks")
    Call<ResponseBean<ResultBean>> submitFeedback(@Query("userId") String userId, @Query("content") String content);

    /**
     * 获取用户提交的验证码
     */
    @HTTPS
    @POST("users/verify_code")
    Call<ResponseBean<SmsResultBean>> sendVerifyCode(@Query("phone") String phoneNumber, @Query("type") String codeType);

    /**
     * 注册
     */
    @HTTPS
    @POST("users/regist")
    Call<ResponseBean<UserBean>> regist(@Body RegistBean requestbody);

    /**
     * 登录
     */
    @HTTPS
    @POST("users/login")
    Call<ResponseBean<UserBean>> login(@Body RegistBean requestbody);

    /**
     * 获取用户VIP状态
     */
    @HTTPS
    @GET("users/vipExpireTime")
    Call<ResponseBean<VipStatusBean>> getVipStatus();

    /**
     * Gives the same reply type as getUserLotteries, but the path has no userId segment, so only
     * the PagerBean body varies between requests and the server alone decides whose lottery orders
     * are listed.
     */
    @HTTPS
    @POST("users/lotteries")
    Call<ResponseBean<List<UserOrderBean>>> getLotteries(@Body PagerBean pagerBean);

    /**
     * 获取订单列表(根据用户ID)
     */
    @HTTPS
    @POST("users/{userId}/lotteries")
    Call<ResponseBean<List<UserOrderBean>>> getUserLotteries(@Path("userId") String userId, @Body PagerBean pagerBean);

    /**
     * 获取分享列表
     */
    @HTTPS
    @POST("users/order_shares")
    Call<ResponseBean<List<ShareOrderBean>>> getShareOrders(@Body PagerBean pagerBean);

    /**
     * 获取分享列表（根据用户ID）
     */
    @HTTPS
    @POST("users/{userId}/order_shares")
    Call<ResponseBean<List<ShareOrderBean>>> getUserShareOrders(@Path("userId") String userId, @Body PagerBean pagerBean);

    /**
     * 获取订单列表(按状态)
     */
    @HTTPS
    @POST("users/status/{status}/orders")
    Call<ResponseBean<List<UserOrderBean>>> getOrdersByStatus(@Path("status") String status, @Body PagerBean pagerBean);

    /**
     * 获取订单列表(按用户ID和状态)
     */
    @HTTPS
    @POST("users/{userId}/status/{status}/orders")
    Call<ResponseBean<List<UserOrderBean>>> getUserOrdersByStatus(@Path("status") String status, @Path("userId") String userId, @Body PagerBean pagerBean);

    /**
     * 获取交易(充值消耗)记录
     */
    @HTTPS
    @POST("users/self/bills")
    Call<ResponseBean<List<RechargeRecordBean>>> getRechargeBills(@Body PagerBean pagerBean);

    /**
     * 获取费用清单(充值支付)记录
     */
    @HTTPS
    @POST("users/self/bills/fee")
    Call<ResponseBean<List<RechargeRecordBean>>> getRechargeFees(@Body PagerBean pagerBean);

    @HTTPS
    @POST("users/products/{orderGroupId}/raiderOrders")
    Call<ResponseBean<UserBuyProductBean>> createRaiderOrder(@Path("orderGroupId") String orderGroupId);

    /**
     * 根据微信登录状态，强制完成绑定过程
     */
    @HTTPS
    @POST("users/force_bind_wechat")
    Call<ResponseBean<UserBean>> forceBindWechat();

    /**
     * 根据用户登录状态，强制完成手机号绑定过程
     */
    @HTTPS
    @POST("users/force_bind_phone_num")
    Call<ResponseBean<UserBean>> forceBindPhone();

    /**
     * 用户确认领取商品
     */
    @HTTPS
    @POST("shipOrders/confirmReceived")
    Call<ResponseBean<ResultBean>> confirmReceived(@Query("orderId") String orderId);

    /**
     * Takes no input, and the payload is a bare String rather than a bean, so the caller must read
     * any meaning from that text itself.
     */
    @HTTPS
    @GET("users/lotteries/checkNewLottery")
    Call<ResponseBean<String>> checkNewLottery();
}
