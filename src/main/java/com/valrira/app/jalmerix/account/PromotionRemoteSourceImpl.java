/*
 * Builds promotion requests on the primary Retrofit service and wraps each one in a RequestHandle
 * via RequestFactory. Banners and ads both come from HomeApi as ImageBean lists, while promotions
 * come from PromotionApi.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.ImageBean;
import com.jalmerix.api.bean.PromotionListItemBean;
import com.jalmerix.api.request.HomeApi;
import com.jalmerix.api.request.PromotionApi;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.RequestFactory;
import com.valrira.app.jalmerix.util.RetrofitClient;

import java.util.List;

public class PromotionRemoteSourceImpl implements PromotionRemoteSource {

    @Override
    public RequestHandle<List<ImageBean>> fetchBanners() {
        HomeApi homeService = RetrofitClient.createService(HomeApi.class);
        // Banners are the home slide images.
        return RequestFactory.fromCall(homeService.listHomeSlideImages());
    }

    @Override
    public RequestHandle<List<PromotionListItemBean>> fetchPromotions() {
        PromotionApi promotionService = RetrofitClient.createService(PromotionApi.class);
        return RequestFactory.fromCall(promotionService.listPromotions());
    }

    @Override
    public RequestHandle<List<ImageBean>> fetchAds() {
        HomeApi homeService = RetrofitClient.createService(HomeApi.class);
        // Ads are the VIP slide images and have the same result type as banners.
        return RequestFactory.fromCall(homeService.listVipSlideImages());
    }

}
