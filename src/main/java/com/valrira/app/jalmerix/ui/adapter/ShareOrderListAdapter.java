/*
 * A share-order adapter that picks holders by view type. Type 1 wraps the header view, type 2
 * wraps the footer view, and any other type inflates product_share_order_list_item_component.
 * onCreateViewHolder just delegates to createItemViewHolder.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalmerix.api.bean.ShareOrderBean;
import com.valrira.app.jalmerix.R;

import java.util.List;

public class ShareOrderListAdapter extends ShareOrderRecyclerViewAdapter {

    public ShareOrderListAdapter(View header, List<ShareOrderBean> shareOrders) {
        super(header, shareOrders);
    }

    @Override
    public ShareOrderItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Header and footer holders reuse the adapter's existing views and pass false, while
            // inflated rows pass true.
            return new ShareOrderItemViewHolder(this.headerView, false);
        } else if (viewType == 2) {
            return new ShareOrderItemViewHolder(this.footerView, false);
        } else {
            // attachToRoot is false, so the RecyclerView adds the row to parent rather than the
            // inflater.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_share_order_list_item_component, parent, false);
            return new ShareOrderListAdapter.ShareOrderItemViewHolder(view, true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createItemViewHolder(parent, viewType);
    }
}
