package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.HrefBean;
import com.jalmerix.api.bean.ImageBean;
import com.jalmerix.api.bean.ProductBean;

import java.util.List;

public interface ProductPageView extends BaseView {

	void setImages(List<ImageBean> data);

	void setTab(int index);

	void setLoading(boolean status);

	void setLinks(List<HrefBean> data);

	/**
	 * The page is set apart from setProducts, whose append flag decides whether to add or replace.
	 */
	void setPage(int page);

	void setProducts(List<ProductBean> products, boolean append);

	/**
	 * Refreshing and loading are two separate flags set by separate calls.
	 */
	void setRefreshing(boolean refreshing);
}
