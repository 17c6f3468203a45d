/*
 * View contract that receives product lists with an append flag, plus a loading flag.
 */
package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.ProductBean;

import java.util.List;

public interface ProductListView extends BaseView {
	
	void setProducts(List<ProductBean> products, boolean append);

	void setLoading(boolean status);

}
