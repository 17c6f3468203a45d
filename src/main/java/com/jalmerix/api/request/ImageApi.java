/*
 * Retrofit interface for images: one call resolves an image name, sent as the imageName query, to
 * a URL string; the other lists the images of a group given in the path.
 */
package com.jalmerix.api.request;

import com.jalmerix.api.bean.ImageBean;
import com.jalmerix.api.bean.ResponseBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ImageApi {

    /**
     * 获取图片文件下载地址
     */
    @GET("image/url")
    Call<ResponseBean<String>> getImageUrl(@Query("imageName") String objectName);

    /**
     * 查询相关分组的图片信息
     * @return ImageBean
     */
    @GET("image/groups/{groupId}")
    Call<ResponseBean<List<ImageBean>>> listGroupImages(@Path("groupId") String groupId);
}
