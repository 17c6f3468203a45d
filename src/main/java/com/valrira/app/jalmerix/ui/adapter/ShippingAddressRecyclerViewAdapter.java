/*
 * Shows a list of shipping addresses in a RecyclerView, one ShippingAddressItemViewHolder per row.
 * On each bind the row's bean is attached as a tag to the edit button, the remove button and the
 * checkbox. Each of the three then gets a new listener object constructed with this adapter, so a
 * click can reach both the address and the adapter. The selectMode flag and the three listener
 * fields are shared state that holders and listener objects read through the adapter reference.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;

import java.util.List;

public class ShippingAddressRecyclerViewAdapter extends BaseRecyclerAdapter<ShippingAddressItemViewHolder> {
    /**
     * Package-visible listener fields, filled by the setters below and null until then.
     */
    View.OnClickListener itemClickListener4;
    View.OnClickListener deleteClickListener;
    View.OnClickListener checkClickListener;

    /**
     * Read by each holder inside bindAddress; setSelectMode does not notify, so rows already on
     * screen keep their old checkbox text until they are rebound.
     */
    boolean selectMode = false;

    private List<ShippingAddressBean> addresses ;

    /**
     * The list is stored as given and read on every bind and count; a null list makes getItemCount
     * throw.
     */
    public ShippingAddressRecyclerViewAdapter(List<ShippingAddressBean> addresses) {
        this.addresses = addresses;
    }

    @Override
    public ShippingAddressItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the row takes the parent's layout params while
        // RecyclerView does the attaching.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shipping_list_item_component,parent,false);

        return new ShippingAddressItemViewHolder(this,itemView);

    }

    public void setItemClickListener(View.OnClickListener itemClickListener4) {
        this.itemClickListener4 = itemClickListener4;
    }

    @Override
    public void onBindViewHolder(ShippingAddressItemViewHolder holder, int position) {

        holder.bindAddress(addresses.get(position));


        // The tag carries the bean itself, so a click handler can get the address without knowing
        // the adapter position.
        holder.btnEdit.setTag(addresses.get(position));

        // A new listener object is created on every bind, replacing the one set on the previous
        // bind of this holder.
        holder.btnEdit.setOnClickListener(new ShippingAddressFirstClickListener(this));

        holder.btnRemove.setTag(addresses.get(position));

        holder.btnRemove.setOnClickListener(new ShippingAddressSecondClickListener(this));

        holder.checkBox.setTag(addresses.get(position));
        holder.checkBox.setOnClickListener(new ShippingAddressThirdClickListener(this));



    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so every visible row is rebound from the
     * new data.
     */
    public void setAddresses(List<ShippingAddressBean> addresses) {
        this.addresses = addresses;
        this.notifyDataSetChanged();
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setDeleteClickListener(View.OnClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public void setCheckClickListener(View.OnClickListener checkClickListener) {
        this.checkClickListener = checkClickListener;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }
}
