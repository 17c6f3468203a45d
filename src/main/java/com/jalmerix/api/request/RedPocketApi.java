/*
 * Retrofit interface for red pockets. The sum and the list calls return RxJava 1 rx.Observable, so
 * the Retrofit instance needs a matching call adapter factory registered, or creating those
 * methods fails. The other calls return plain Calls. Listing valid pockets, locking and unlocking
 * are all keyed by orderGroupId, and lock additionally names the redPocketId; both lock and unlock
 * return DiscountInfo.
 */
package com.jalmerix.api.request;

import com.jalmerix.api.bean.DiscountInfo;
import com.jalmerix.api.bean.RedPocketBean;
import com.jalmerix.api.bean.RedPocketSum;
import com.jalmerix.api.bean.RedStatusBean;
import com.jalmerix.api.bean.ResponseBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RedPocketApi {

    /**
     * 查询红包总数
     * @return RedPocketSum
     */
    @GET("red_pocket/mine/redPocketSum")
    rx.Observable<ResponseBean<RedPocketSum>> getRedPocketSum();

    /**
     * 查询红包列表
     * @return RedPocketBean集合
     */
    @POST("red_pocket/mine/redPockets")
    rx.Observable<ResponseBean<List<RedPocketBean>>> listRedPockets(@Body RedStatusBean redStatusBean);

    /**
     * 当前可用的红包列表
     * @param orderGroupId 订单组id
     * @return List<RedPocketBean>
     */
    @GET("red_pocket/mine/validRedPockets")
    Call<ResponseBean<List<RedPocketBean>>> listValidRedPockets(@Query("orderGroupId") String orderGroupId);

    /**
     * 锁定红包
     * @return ResponseBean
     */
    @POST("red_pocket/mine/lockRedPocket")
    Call<ResponseBean<DiscountInfo>> lockRedPocket(@Query("orderGroupId") String orderGroupId, @Query("redPocketId") String redPocketId);
    /**
     * 解锁红包
     * @return ResponseBean
     */
    @POST("red_pocket/mine/unlockRedPocket")
    Call<ResponseBean<DiscountInfo>> unlockRedPocket(@Query("orderGroupId") String orderGroupId);
}
