/*
 * View contract for editing a shipping address. It is given an address and a default flag,
 * triggers saving, and shows loading.
 */
package com.valrira.app.jalmerix.callback;

import com.valrira.app.jalmerix.bean.ShippingAddressBean;

public interface ShippingAddressEditView extends BaseView {

	void setAddress(ShippingAddressBean address, boolean isDefault);

	void saveAddress();


	void showLoading();

}
