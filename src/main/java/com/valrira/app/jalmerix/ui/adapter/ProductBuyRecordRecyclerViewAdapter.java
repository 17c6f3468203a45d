/*
 * Lists buy records in a RecyclerView, with one footer row after them. onCreateViewHolder and
 * onBindViewHolder delegate to createItemHolder and bindItemHolder. The footer gets a holder
 * wrapping the shared footerView without ButterKnife binding, and only record positions are bound.
 * appendRecords and setRecords change the list and notify the view.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalmerix.api.bean.ProductOrderBean;
import com.valrira.app.jalmerix.R;

import java.util.List;

public class ProductBuyRecordRecyclerViewAdapter extends BaseRecyclerAdapter {
    private List<ProductOrderBean> records;

    public ProductBuyRecordRecyclerViewAdapter(View footerView, List<ProductOrderBean> records) {
        super(false, null, true, footerView);
        this.records = records;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer: three records give a count of 4, with the footer at
        // position 3. records must be non-null.
        return records.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItemHolder((ProductBuyRecordRecyclerViewAdapter$ProductBuyRecordItemViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemHolder(viewGroup, i);
    }

    public ProductBuyRecordRecyclerViewAdapter$ProductBuyRecordItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ProductBuyRecordRecyclerViewAdapter$ProductBuyRecordItemViewHolder viewHolder;
        // footer view type
        if (viewType == 2) {
            viewHolder = new ProductBuyRecordRecyclerViewAdapter$ProductBuyRecordItemViewHolder(footerView, false);

        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.product_buy_record_list_item_component, parent, false);
            viewHolder = new ProductBuyRecordRecyclerViewAdapter$ProductBuyRecordItemViewHolder(v, true);
        }
        return viewHolder;
    }

    public void bindItemHolder(ProductBuyRecordRecyclerViewAdapter$ProductBuyRecordItemViewHolder holder, int position) {
        if (!isHeaderPosition(position) && !isFooterPosition(position)) {
            // position indexes records directly with no offset, which matches only while no header
            // row comes before the records.
            ProductOrderBean record = records.get(position);
            holder.bind(record);
        }
    }

    public void appendRecords(List<ProductOrderBean> newRecords) {
        int size = records.size();
        records.addAll(newRecords);
        // The inserted range starts at the old size: 10 records plus 5 new notify positions 10 to
        // 14, and the footer shifts from 10 to 15. addAll changes the caller's list in place.
        notifyItemRangeInserted(size, newRecords.size());
    }

    public void setRecords(List<ProductOrderBean> newRecords) {
        this.records = newRecords;
        notifyDataSetChanged();
    }
}
