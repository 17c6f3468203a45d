/*
 * View contract for applying for a product. It shows the product and toggles loading. It reports
 * the outcome of the application as a success flag together with response data, and it can also
 * show messages and close.
 */
package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.OrderApplyResponseBean;
import com.jalmerix.api.bean.ProductBean;

public interface ProductApplyView extends BaseView {

	void setLoading(boolean status);

	void showProduct(ProductBean product);

	void onApplyResult(boolean isSuccess, OrderApplyResponseBean data);

	void showMessage(String message);

	void finish();
}
