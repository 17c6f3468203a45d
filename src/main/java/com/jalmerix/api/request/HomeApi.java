/*
 * Retrofit interface for home screen data and reporting calls. The GET methods fetch slide images,
 * lottery broadcasts and welcome screen entries. registerApp and reportAppActive POST their
 * arguments as query parameters and expect a ResponseBean with no payload. listWelcomeScreenInfo
 * sends its long argument under the query name timestamp, and listLotteryBroadcasts passes limit
 * as a query value.
 */
package com.jalmerix.api.request;

import com.jalmerix.api.bean.HrefBean;
import com.jalmerix.api.bean.ImageBean;
import com.jalmerix.api.bean.ResponseBean;
import com.jalmerix.api.bean.WelcomeScreenInfoBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeApi {

    /**
     * 查询Banner图片
     */
    @GET("home_view_slide_images")
    Call<ResponseBean<List<ImageBean>>> listHomeSlideImages();

    /**
     * 查询VIP图片
     */
    @GET("vip_slide_images")
    Call<ResponseBean<List<ImageBean>>> listVipSlideImages();

    /**
     * 查询最后开奖信息
     */
    @GET("lottery_broadcasts")
    Call<ResponseBean<List<HrefBean>>> listLotteryBroadcasts(@Query("limit") int limit);

    /**
     * 应用注册数据收集
     */
    @POST("app_regist")
    Call<ResponseBean<Void>> registerApp(@Query("channelId") String channelId, @Query("userId") String userId, @Query("phone") String phone);

    /**
     * 应用激活数据收集
     */
    @POST("app_active")
    Call<ResponseBean<Void>> reportAppActive(@Query("channelId") String channelId);

    /**
     * 启动页信息
     * @param version 时间戳
     * @return WelcomeScreenInfoBean
     */
    @GET("wel_scr_info")
    Call<ResponseBean<List<WelcomeScreenInfoBean>>> listWelcomeScreenInfo(@Query("timestamp") long version);
}
