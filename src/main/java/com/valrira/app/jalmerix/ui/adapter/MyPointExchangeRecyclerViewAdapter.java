/*
 * Adapts a list of PointProduct objects to a RecyclerView, with one header row and one footer row
 * around them. RecyclerView calls onCreateViewHolder and onBindViewHolder, which forward to
 * createItemViewHolder and bindItemViewHolder. The header and footer get holders that wrap the
 * views passed to the constructor. Product rows are inflated and then filled by the nested holder.
 * Adapter positions run 0 for the header, 1 to n for the products and n + 1 for the footer.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.PointProduct;
import com.valrira.app.jalmerix.ui.component.SquaredImageView;

import java.util.List;

public class MyPointExchangeRecyclerViewAdapter extends BaseRecyclerAdapter {

    private List<PointProduct> exchangeItems;

    public MyPointExchangeRecyclerViewAdapter(View headerView, View footerView,
                                              List<PointProduct> items) {
        super(true, headerView, true, footerView);
        exchangeItems = items;
    }

    public MyPointExchangeItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        MyPointExchangeItemViewHolder ret;

        // view type 1 is the header, 2 the footer
        if (viewType == 1) {
            // needBindView is false, so ButterKnife is not run on the header, whose layout need
            // not contain the product ids; its fields stay null, which is why bindItemViewHolder
            // skips this position.
            ret = new MyPointExchangeItemViewHolder(headerView, false);
        } else if (viewType == 2) {
            ret = new MyPointExchangeItemViewHolder(footerView, false);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.point_product_list_item_component, parent, false);
            ret = new MyPointExchangeItemViewHolder(itemView, true);
        }

        return ret;
    }

    public void bindItemViewHolder(MyPointExchangeItemViewHolder holder, int pos) {
        if (isHeaderPosition(pos) || isFooterPosition(pos)) {
            return;
        }

        // Shifts by one for the header: with three products, position 1 reads index 0 and position
        // 3 reads index 2.
        PointProduct product = exchangeItems.get(pos - 1);
        holder.bindProduct(product);
        // The click binding is given the adapter position, not the list index.
        bindClickListener(holder.itemView, holder, pos);
    }

    @Override
    public boolean isHeaderPosition(int pos) {
        return hasHeader && pos == 0;
    }

    @Override
    public boolean isFooterPosition(int pos) {
        return hasFooter && pos == getItemCount() - 1;
    }

    @Override
    public int getItemCount() {
        // Adds one row each for the header and footer, so three products give five rows and the
        // footer sits at position 4.
        return exchangeItems.size() + 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        bindItemViewHolder((MyPointExchangeItemViewHolder) holder, pos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /* package */ static class MyPointExchangeItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.point_product_cover)
        SquaredImageView mCover;

        @Bind(R.id.point_product_title)
        TextView mTitle;

        @Bind(R.id.point_product_value)
        TextView mValue;

        /**
         * Only inflated product rows pass true; header and footer holders skip binding and keep
         * null view fields.
         */
        public MyPointExchangeItemViewHolder(View itemView, boolean needBindView) {
            super(itemView);
            if (needBindView) {
                ButterKnife.bind(this, itemView);
            }
        }

        public void bindProduct(PointProduct product) {
            Picasso.with(mCover.getContext()).load(product.coverUrl).into(mCover);
            mTitle.setText(product.title);
            mValue.setText(product.value);
        }
    }

}
