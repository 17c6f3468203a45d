/*
 * Retrofit interface for delivery address endpoints: add, delete by id, modify, list the
 * sub-regions of a region code, and resolve a list of region codes. Each method returns a Call
 * whose body is a ResponseBean, and nothing is sent until the Call is executed or enqueued.
 * Deletion is a POST carrying the id in the path, and listRegions sends the code list as the JSON
 * body.
 */
package com.jalmerix.api.request;

import com.jalmerix.api.bean.AddressBean;
import com.jalmerix.api.bean.CommonCode;
import com.jalmerix.api.bean.ResponseBean;
import com.jalmerix.api.bean.ResultBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AddressApi {

    /**
     * 新增收货地址
     */
    @POST("address")
    Call<ResponseBean<AddressBean>> addAddress(@Body AddressBean addressBean);

    /**
     * 删除收货地址
     */
    @POST("address/del/{id}")
    Call<ResponseBean<ResultBean>> deleteAddress(@Path("id") String addressId);

    /**
     * 修改收货地址
     */
    @POST("address/modify")
    Call<ResponseBean<AddressBean>> modifyAddress(@Body AddressBean addressBean);

    /**
     * 根据当前区域获取下级区域
     * @param parentRegionCode 上级区域
     */
    @GET("address/regions/{code}/subRegions")
    Call<ResponseBean<List<CommonCode>>> listSubRegions(@Path("code") String parentRegionCode);

    /**
     * 根据地址code获取省市区名称
     * @param regionCodes 当前区域code集合
     */
    @POST("address/getRegions")
    Call<ResponseBean<List<CommonCode>>> listRegions(@Body List<String> regionCodes);
}
