/*
 * Contract for fetching banner images, the promotion list and ad images, each as a list request
 * handle.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.ImageBean;
import com.jalmerix.api.bean.PromotionListItemBean;
import com.valrira.app.jalmerix.common.RequestHandle;

import java.util.List;

public interface PromotionRemoteSource {

    RequestHandle<List<ImageBean>> fetchBanners();

    RequestHandle<List<PromotionListItemBean>> fetchPromotions();

    RequestHandle<List<ImageBean>> fetchAds();

}
