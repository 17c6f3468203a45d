/*
 * Fetches a group's images on the primary Retrofit service, passing the group key straight to
 * listGroupImages and wrapping the call in a RequestHandle.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.ImageBean;
import com.jalmerix.api.request.ImageApi;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.RequestFactory;
import com.valrira.app.jalmerix.util.RetrofitClient;

import java.util.List;

public class ImageRemoteSourceImpl implements ImageRemoteSource {

    @Override
    public RequestHandle<List<ImageBean>> fetchImages(String groupKey) {
        ImageApi imageService = RetrofitClient.createService(ImageApi.class);
        return RequestFactory.fromCall(imageService.listGroupImages(groupKey));
    }

}
