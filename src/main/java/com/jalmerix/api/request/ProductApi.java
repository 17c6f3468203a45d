/*
 * Retrofit interface for product and period lookups. Single periods and their remaining count are
 * fetched by period id in the path. The product list is a POST whose filter travels as the body.
 * Buy records and winners combine a path id with a PagerBean body for paging, and the final method
 * looks a period up by product id instead.
 */
package com.jalmerix.api.request;

import com.jalmerix.api.bean.PagerBean;
import com.jalmerix.api.bean.ProductBean;
import com.jalmerix.api.bean.ProductFilterBean;
import com.jalmerix.api.bean.ProductOrderBean;
import com.jalmerix.api.bean.ResponseBean;
import com.jalmerix.api.bean.WinnerInfoBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductApi {

    /**
     * 查询商品产品周期
     * @param productPeriodId 商品产品周期ID
     * @return ProductBean
     */
    @GET("products/periods/{productPeriodId}")
    Call<ResponseBean<ProductBean>> getProductPeriod(@Path("productPeriodId") String productPeriodId);

    /**
     * 查询商品当期剩余份数
     * @param productPeriodId 商品产品周期ID
     * @return int
     */
    @GET("products/periods/{productPeriodId}/times_left")
    Call<ResponseBean<Integer>> getTimesLeft(@Path("productPeriodId") String productPeriodId);

    /**
     * 查询商品列表,查询条件存放在filterBean中
     * @param productFilterBean filterBean
     * @return ProductBean集合
     */
    @POST("products")
    Call<ResponseBean<List<ProductBean>>> listProducts(@Body ProductFilterBean productFilterBean);

    /**
     * 参与记录查询
     * @return ProductOrderBean
     */
    @POST("products/periods/{productPeriodId}/buy_records")
    Call<ResponseBean<List<ProductOrderBean>>> listBuyRecords(@Path("productPeriodId") String productPeriodId, @Body PagerBean pagerBean);

    /**
     * 获奖查询
     */
    @POST("products/{prodId}/lotteries")
    Call<ResponseBean<List<WinnerInfoBean>>> listWinners(@Path("prodId") String prodId, @Body PagerBean pagerBean);

    /**
     * Unlike getProductPeriod, the product id goes into the prodId query parameter rather than the
     * path, and the result is a single ProductBean.
     */
    @GET("products/periods")
    Call<ResponseBean<ProductBean>> getProductPeriodByProdId(@Query("prodId") String prodId);
}
