/*
 * Lists a product's past winners in a RecyclerView, followed by a single footer row. Creation and
 * binding go through createItemHolder and bindItemHolder. Every holder gets this adapter so its
 * row can show productName, which is fixed at construction. The footer holder wraps the shared
 * footerView without ButterKnife binding, and bindItemHolder skips it. appendWinners and
 * setWinners change the list and notify the view.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalmerix.api.bean.WinnerInfoBean;
import com.valrira.app.jalmerix.R;

import java.util.List;

public class ProductWinRecordRecyclerViewAdapter extends BaseRecyclerAdapter {
    /**
     * Final and read by every row holder, so all rows show the same name for the adapter's
     * lifetime.
     */
    final String productName;
    private List<WinnerInfoBean> winners;

    public ProductWinRecordRecyclerViewAdapter(View footerView, List<WinnerInfoBean> winners, String productName) {
        super(false, null, true, footerView);
        this.winners = winners;
        this.productName = productName;
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer slot: with no winners the count is 1. winners must not be null.
        return winners.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItemHolder((ProductWinRecordRecyclerViewAdapter$ProductWinRecordItemViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemHolder(viewGroup, i);
    }

    public ProductWinRecordRecyclerViewAdapter$ProductWinRecordItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ProductWinRecordRecyclerViewAdapter$ProductWinRecordItemViewHolder viewHolder;
        // footer view type
        if (viewType == 2) {
            viewHolder = new ProductWinRecordRecyclerViewAdapter$ProductWinRecordItemViewHolder(this, footerView, false);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.product_win_record_list_item_component, parent, false);
            viewHolder = new ProductWinRecordRecyclerViewAdapter$ProductWinRecordItemViewHolder(this, v, true);
        }
        return viewHolder;
    }

    public void bindItemHolder(ProductWinRecordRecyclerViewAdapter$ProductWinRecordItemViewHolder holder, int position) {
        if (!isHeaderPosition(position) && !isFooterPosition(position)) {
            // position indexes winners directly, which holds only while no header row comes before
            // them.
            WinnerInfoBean winnerInfoBean = winners.get(position);
            holder.bind(winnerInfoBean);
        }
    }

    public void appendWinners(List<WinnerInfoBean> newRecords) {
        int size = winners.size();
        winners.addAll(newRecords);
        // Only the new range is reported: 4 winners plus 2 new notify positions 4 and 5. addAll
        // changes the caller's list in place.
        notifyItemRangeInserted(size, newRecords.size());
    }

    public void setWinners(List<WinnerInfoBean> newRecords) {
        this.winners = newRecords;
        // The caller's list is adopted by reference, and a full refresh rebinds every row; passing
        // null would make getItemCount throw.
        notifyDataSetChanged();
    }
}
