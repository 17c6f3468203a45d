/*
 * Retrofit interface for shared orders. Lists are POSTs paged with a PagerBean body, with an
 * optional product id in the path, and praiseShare sends the share id as the shareId query
 * parameter.
 */
package com.jalmerix.api.request;

import com.jalmerix.api.bean.PagerBean;
import com.jalmerix.api.bean.ResponseBean;
import com.jalmerix.api.bean.ShareOrderBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ShareApi {

    /**
     * 查询晒单信息
     * @return ShareOrderBean
     */
    @POST("share_orders")
    Call<ResponseBean<List<ShareOrderBean>>> listShareOrders(@Body PagerBean pagerBean);


    /**
     * 点赞
     * @return ResponseBean
     */
    @POST("share_orders/praises")
    Call<ResponseBean<String>> praiseShare(@Query("shareId") String shareOrderId);

    /**
     * 查询该商品下的晒单
     */
    @POST("share_orders/{prodId}/allPeriodShares")
    Call<ResponseBean<List<ShareOrderBean>>> listAllPeriodShares(@Path("prodId") String productId, @Body PagerBean pagerBean);
}
