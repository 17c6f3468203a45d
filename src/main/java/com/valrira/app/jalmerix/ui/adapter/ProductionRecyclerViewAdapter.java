/*
 * Shows a list of products between a fixed header view and a fixed footer view in a RecyclerView.
 * Adapter position 0 is the header, positions 1 to products.size() are products, and the last
 * position is the footer, so every product lookup subtracts one. onCreateViewHolder and
 * onBindViewHolder delegate to createItemViewHolder and bindItem, and product rows fill their
 * widgets in bindProduct. addProducts and setProducts change the list and notify the RecyclerView.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalmerix.api.bean.ProductBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.component.SquaredImageView;
import com.valrira.app.jalmerix.util.ImageLoader;

import java.util.HashMap;
import java.util.List;

public class ProductionRecyclerViewAdapter extends BaseRecyclerAdapter<ProductionRecyclerViewAdapter.ProductionItemViewHolder> {

    private List<ProductBean> products;

    static class ProductionItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.production_list_item_cover)
        SquaredImageView cover;

        @Bind(R.id.production_list_item_title)
        TextView title;

        @Bind(R.id.production_list_item_progress_value)
        TextView progressValue;

        @Bind(R.id.production_list_item_progressbar)
        ProgressBar progressbar;

        @Bind(R.id.btn_buy_now)
        Button btnBuyNow;

        ProductBean product;

        /**
         * isItem is false for the header and footer holders, so their widget fields stay null and
         * no buy-now listener is set; bindItem never calls bindProduct for them.
         */
        public ProductionItemViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
                // The listener gets this holder, whose product field bindProduct replaces on every
                // bind, so a recycled row's button follows the product now shown.
                btnBuyNow.setOnClickListener(new ProductionJoinClickListener(this, itemView) );
            }
        }

        public void bindProduct(ProductBean product) {
            this.product = product;

            HashMap<String, Integer> options = new HashMap<String, Integer>();
            options.put("heigth", 140);
            options.put("width", 140);
            ImageLoader.loadImage(cover, 6, options, product.coverUri);

            title.setText(product.prodName);
            // A missing reached count is written back into the bean as 0 so the unboxing in the
            // percentage and progress calls below does not fail.
            if(product.timesReached == null)
                product.timesReached = 0;

            // Integer division truncates the percentage: 7 reached of 20 needed gives 700 / 20 =
            // 35%.
            progressValue.setText(((product.timesReached * 100) / product.timesNeed) + "%");
            progressbar.setMax(product.timesNeed);
            progressbar.setProgress(product.timesReached);
        }
    }

    public ProductionRecyclerViewAdapter(View headerView, View footerView, List<ProductBean> products) {
        super(true, headerView, true, footerView);
        this.products = products;
    }

    public ProductionItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ProductionItemViewHolder holder;
        // 1: header, 2: footer
        if (viewType == 1) {
            holder = new ProductionItemViewHolder(headerView, false);
        }
        else if (viewType == 2) {
            holder = new ProductionItemViewHolder(footerView, false);
        }
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_list_item_component, parent, false);
            holder = new ProductionItemViewHolder(view, true);
        }
        return holder;
    }

    public void bindItem(ProductionItemViewHolder holder, int position) {
        if (!isHeaderPosition(position) && !isFooterPosition(position)) {
            holder.bindProduct(products.get(position - 1));
            // Each rebind overwrites these keyed tags, so a recycled row view always carries the
            // ids of the product now shown in it.
            holder.itemView.setTag(98146531, products.get(position - 1).productPeriodId);
            holder.itemView.setTag(35483546, products.get(position - 1).prodImgGroupId);
            holder.itemView.setTag(84514235, products.get(position - 1).prodDescGroupId);
            holder.itemView.setTag(68798456, products.get(position - 1).prodId);
            bindClickListener(holder.itemView, holder, position);
        }
    }

    public void addProducts(List<ProductBean> additionalProducts) {
        int previousSize = products.size();
        products.addAll(additionalProducts);
        // The new items start right after the old last product: with 10 products and 5 added,
        // positions 11 to 15 are inserted and the footer moves to 16.
        notifyItemRangeInserted(previousSize + 1, additionalProducts.size());
    }

    public void setProducts(List<ProductBean> products){
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Two extra positions for the header and footer, matching the true flags passed to the
        // base constructor.
        return products.size() + 2;
    }

    @Override
    public void onBindViewHolder(ProductionItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public ProductionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
