/*
 * Retrofit interface with a single order creation call. It posts an OrderBean as the body and
 * carries the project's HTTPS annotation.
 */
package com.jalmerix.api.request;

import com.jalmerix.api.bean.OrderApplyResponseBean;
import com.jalmerix.api.bean.OrderBean;
import com.jalmerix.api.bean.ResponseBean;
import com.jalmerix.api.common.HTTPS;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderApi {

    /**
     * 提交订单
     */
    @POST("orders")
    @HTTPS
    Call<ResponseBean<OrderApplyResponseBean>> createOrder(@Body OrderBean orderBean);
}
