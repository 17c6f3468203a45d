/*
 * View contract for a product detail screen. It receives the product, its images and the user
 * bean, and it toggles loading. Plain messages, errors and titled dialogs each go through a
 * separate method.
 */
package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.ImageBean;
import com.jalmerix.api.bean.ProductBean;
import com.valrira.app.jalmerix.bean.UserPersistentBean;

import java.util.List;

public interface ProductDetailView extends BaseView {


	void showProduct(ProductBean product);

	void finish();

	void setLoading(boolean status);

	void showMessage(String messgae);

	void showError(String error);

	void showImages(List<ImageBean> promNames);

	/**
	 * Note the argument order: the message comes before the title.
	 */
	void showDialog(String message, String title);

	void showUser(UserPersistentBean bean);

}
