/*
 * Lists promotion entries in a RecyclerView with no header or footer, so an adapter position is
 * directly an index into promotions. Each row is a PromotionListItem built in code rather than
 * inflated from a layout. bindPromotion loads the icon, sets both texts and keeps the entry's link
 * as the row's tag.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalmerix.api.bean.PromotionListItemBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.component.PromotionListItem;
import com.valrira.app.jalmerix.util.ImageLoader;

import java.util.HashMap;
import java.util.List;

public class PromotionRecyclerViewAdapter extends BaseRecyclerAdapter<PromotionRecyclerViewAdapter.PromotionItemViewHolder> {

    private List<PromotionListItemBean> promotions;

    static class PromotionItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.promotion_list_item_icon)
        ImageView icon;

        @Bind(R.id.promotion_list_item_title)
        TextView title;

        @Bind(R.id.promotion_list_item_subtitle)
        TextView subTitle;

        public PromotionItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindPromotion(PromotionListItemBean bean) {

            HashMap<String, Integer> options = new HashMap<String, Integer>();
            options.put("heigth", 42);
            ImageLoader.loadImage(icon, 2, options, bean.icon);

            title.setText(bean.title);
            subTitle.setText(bean.subtitle);

            // The link replaces the row's previous tag on each bind, so a recycled row always
            // carries the link of its current entry.
            itemView.setTag(bean.link);
        }
    }

    public PromotionRecyclerViewAdapter(List<PromotionListItemBean> promotions) {
        super();
        this.promotions = promotions;
    }

    public PromotionItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        PromotionItemViewHolder holder;
        // viewType is ignored, since every position holds the same kind of row; the full-width,
        // wrap-height layout params are set here because the view is not inflated into parent.
        PromotionListItem item = new PromotionListItem(parent.getContext());
        item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder = new PromotionItemViewHolder(item);
        return holder;
    }

    public void bindItem(PromotionItemViewHolder holder, int position) {
        holder.bindPromotion(promotions.get(position));
        bindClickListener(holder.itemView, holder, position);
    }

    /**
     * Replaces the list reference rather than adding to it, then redraws every row.
     */
    public void setPromotions(List<PromotionListItemBean> promotions){
        this.promotions = promotions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Only entries are counted; no header or footer position exists here.
        return promotions.size();
    }

    @Override
    public void onBindViewHolder(PromotionItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public PromotionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
