/*
 * Holds the views of one shipping-address row and fills them from an address bean. The views are
 * injected once in the constructor. Each call to bindAddress then resets every view it touches,
 * because RecyclerView reuses the holder for other rows. The adapter reference is read at bind
 * time to choose between the selecting and the default-setting checkbox behaviour.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.ui.component.MyCheckBox;

class ShippingAddressItemViewHolder extends RecyclerView.ViewHolder {

   /**
    * Owning adapter, kept so that bindAddress can read its selectMode flag on every bind.
    */
   final ShippingAddressRecyclerViewAdapter adapter;


    @Bind(R.id.address_item_name)
    TextView name;


    @Bind(R.id.address_item_phone)
    TextView phone;

    @Bind(R.id.address_item_default_label)
    View defaultLabel;

    @Bind(R.id.address_item_detail)
    TextView detail;

    @Bind(R.id.address_item_checkbox)
    MyCheckBox checkBox;

    @Bind(R.id.address_item_btn_edit)
    View btnEdit;

    @Bind(R.id.address_item_btn_remove)
    View btnRemove;



    public ShippingAddressItemViewHolder(ShippingAddressRecyclerViewAdapter adapter,View itemView){
        super(itemView);
        this.adapter = adapter;
        // Must follow super so that the bound fields are non-null before bindAddress is first
        // called.
        ButterKnife.bind(this,itemView);
    }


    public void bindAddress(ShippingAddressBean address){
        name.setText(address.name);
        phone.setText(address.phone);
        // Both branches set visibility, because a reused holder would otherwise keep the previous
        // row's default label.
        if(!address.isDefault){
            defaultLabel.setVisibility(View.GONE);
        }
        else{
            defaultLabel.setVisibility(View.VISIBLE);
        }
        detail.setText(address.getFullDetailAddress());
        // In select mode the checkbox always starts cleared, with the text "select this address".
        // Otherwise it mirrors isDefault, with the text "set as default address".
        if(adapter.selectMode){
            checkBox.setIsSelected(false);
            checkBox.setText("选择此地址");
        }else {
            checkBox.setIsSelected(address.isDefault);
            checkBox.setText("设为默认地址");
        }


    }


}
