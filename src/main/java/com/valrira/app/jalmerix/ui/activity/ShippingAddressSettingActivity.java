/*
 * Lists saved shipping addresses in a RecyclerView and, when started with the "choose" extra set,
 * returns the selected one to the caller on finish. onCreate installs an adapter with an empty
 * list, attaches the item, delete, check and add listeners, constructs a
 * ShippingAddressListPresenter and dispatches "view_init". The list is later filled through
 * setAddresses. Returning from a child screen with request and result 1 dispatches
 * "set_address_list".
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.callback.ShippingAddressListView;
import com.valrira.app.jalmerix.presenter.ShippingAddressListPresenter;
import com.valrira.app.jalmerix.ui.adapter.ShippingAddressRecyclerViewAdapter;
import com.valrira.app.jalmerix.ui.component.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShippingAddressSettingActivity extends BaseActivity implements ShippingAddressListView {


    /**
     * This field is package-private and never assigned in this class, so it stays null unless code
     * elsewhere in the package sets it. finish sends it as is.
     */
    ShippingAddressBean selectedAddress;

    @Bind(R.id.rcv_address_list)
    RecyclerView rcvAddressList;

    @Bind(R.id.btn_add_shipping_address)
    View btnAddShippingAddress;

    boolean chooseMode = false;

    @Override
    public void setAddresses(List<ShippingAddressBean> addresses) {
        // Casts the adapter installed in onCreate, so this must not run before onCreate.
        ShippingAddressRecyclerViewAdapter adapter = (ShippingAddressRecyclerViewAdapter) rcvAddressList.getAdapter();
        adapter.setAddresses(addresses);
    }

    @Override
    public void finish() {
        // Every call to finish, including the one from the back button, goes through here. In
        // choose mode the result is always 1 with a possibly null address; outside choose mode no
        // result is set.
        if (chooseMode) {
            Intent data = new Intent();
            data.putExtra("data", selectedAddress);
            setResult(1, data);
        }
        super.finish();
    }

    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            // The cast fixes the argument's type to Map for overload resolution of dispatch.
            getEventDispatcher().dispatch("set_address_list", (Map) null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shipping_address_setting_activity);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        chooseMode = intent.getBooleanExtra("choose", false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rcvAddressList.setLayoutManager(layoutManager);
        ShippingAddressRecyclerViewAdapter adapter = new ShippingAddressRecyclerViewAdapter(new ArrayList<ShippingAddressBean>());
        adapter.setSelectMode(chooseMode);
        rcvAddressList.setAdapter(adapter);

        rcvAddressList.addItemDecoration(new GridSpacingItemDecoration(12, true));
        adapter.setItemClickListener(new ShippingAddressEditClickListener(this));
        adapter.setDeleteClickListener(new ShippingAddressDeleteListener(this));
        adapter.setCheckClickListener(new ShippingAddressItemClickListener(this));

        btnAddShippingAddress.setOnClickListener(new AddAddressClickListener(this));


        new ShippingAddressListPresenter(this);

        getEventDispatcher().dispatch("view_init");
    }


    @Override
    public Context getContext() {
        return this;
    }
}
