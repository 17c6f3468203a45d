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
	 * Gives the tab at index the unselected look, as setTab gives it the selected one.
	 */
	void unselectTab(int index);

	void setProducts(List<ProductBean> products, boolean append);

	/**
	 * Refreshing and loading are two separate flags set by separate calls.
	 */
	void setRefreshing(boolean refreshing);
}
