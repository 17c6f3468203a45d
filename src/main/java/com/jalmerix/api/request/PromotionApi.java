/*
 * Retrofit interface with a single GET that returns the current promotion list as
 * PromotionListItemBean entries.
 */
package com.jalmerix.api.request;

import com.jalmerix.api.bean.PromotionListItemBean;
import com.jalmerix.api.bean.ResponseBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface PromotionApi {

    /**
     * 查询当前活动列表
     * @return PromotionListItemBean集合
     */
    @GET("promotions")
    Call<ResponseBean<List<PromotionListItemBean>>> listPromotions();
}
