/*
 * Creates or edits a shipping address. onCreate reads a serialized ShippingAddressBean from the
 * intent. If it is null, an empty address is used. Otherwise the fields are prefilled and the id
 * extra is read. The district row uses EditShippingHideKeyboardListener and the complete button
 * uses EditShippingSaveListener. ProfileSessionPresenter receives the address id. setStatus turns
 * the reported value into the activity result and closes the screen.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.callback.StatusOnlyView;
import com.valrira.app.jalmerix.presenter.ProfileSessionPresenter;
import com.valrira.app.jalmerix.ui.component.DivisionSelectDialog;

public class EditShippingAddressActivity extends BaseActivity implements StatusOnlyView {

	@Bind(R.id.address_item_district) View addressItemDistrict;
	@Bind(R.id.address_item_district_tv) TextView addressItemDistrictTv;
	@Bind(R.id.address_item_name) EditText addressItemName;
	@Bind(R.id.address_item_phone) EditText addressItemPhone;
	@Bind(R.id.address_item_detail) EditText addressItemDetail;
	@Bind(R.id.btn_complete) View btnComplete;
	/**
	 * Stays -1 for a new address. It is also -1 when an existing address arrives without an id
	 * extra, because -1 is the default read there too.
	 */
	private long addressId = -1;
	ShippingAddressBean address;
	DivisionSelectDialog districtDialog;
	boolean hasAddress;
	private boolean isNewAddress;

	/**
	 * Each call builds a new DivisionSelectDialog around the current address and replaces the old
	 * districtDialog reference. It sets the selection and cancel callbacks before showing the
	 * dialog.
	 */
	final void showDistrictDialog() {
		districtDialog = new DivisionSelectDialog(this, address);
		districtDialog.setSelectionListener(new EditShippingRegionCallback(this));
		districtDialog.setNegativeListener(new EditShippingCancelListener(this));
		districtDialog.show();
	}
	
	@Override
	public void setStatus(int status) {
		setResult(status);
		finish();
	}
	
    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        finish();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_shipping_address_activity);
		ButterKnife.bind(this);

		Intent intent = getIntent();
		address = (ShippingAddressBean)intent.getSerializableExtra("address");

		if (address == null) {
			isNewAddress = true;
			address = new ShippingAddressBean();
		} else {
			hasAddress = true;
			addressId = intent.getLongExtra("id", -1);
			
			addressItemName.setText(address.name);
			addressItemPhone.setText(address.phone);
			addressItemDistrictTv.setText(address.getFullDistrict());
			addressItemDetail.setText(address.detailAddress);
		}

		addressItemDistrict.setOnClickListener(new EditShippingHideKeyboardListener(this));
		btnComplete.setOnClickListener(new EditShippingSaveListener(this));
		
		new ProfileSessionPresenter(this, addressId);
		
		getEventDispatcher().dispatch("view_init");
	}

}
