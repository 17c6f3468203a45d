/*
 * View contract for listing shipping addresses that can also launch another screen and wait for
 * its result.
 */
package com.valrira.app.jalmerix.callback;

import android.content.Intent;

import com.valrira.app.jalmerix.bean.ShippingAddressBean;

import java.util.List;

public interface ShippingAddressListView extends BaseView {

	void setAddresses(List<ShippingAddressBean> addresses);

	/**
	 * Same signature as Activity.startActivityForResult, so an Activity implementing this
	 * interface satisfies it with its inherited method.
	 */
	void startActivityForResult(Intent intent, int requestCode);
}
