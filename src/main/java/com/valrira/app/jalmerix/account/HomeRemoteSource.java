/*
 * Contract for fetching the home screen's link entries and one page of products, each as a request
 * handle.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.HrefBean;
import com.jalmerix.api.bean.ProductBean;
import com.valrira.app.jalmerix.common.RequestHandle;

import java.util.List;

public interface HomeRemoteSource {

    RequestHandle<List<HrefBean>> fetchHrefs();

    RequestHandle<List<ProductBean>> fetchProducts(int pageNo);

}
