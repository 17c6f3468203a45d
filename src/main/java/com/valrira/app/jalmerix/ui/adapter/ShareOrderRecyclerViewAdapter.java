/*
 * Lists share orders in a RecyclerView with a footer after them and, with the first constructor, a
 * header before them. onCreateViewHolder picks a holder by view type, and onBindViewHolder maps
 * the adapter position to an order while skipping the header and footer rows. Before each bind the
 * adapter pushes its current praise and image listeners into the holder. The holder's bindData
 * then fills the avatar, texts, gallery and praise button and sets the click listeners.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalmerix.api.bean.ImageBean;
import com.jalmerix.api.bean.ShareOrderBean;
import com.squareup.picasso.Picasso;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.component.Gallery;
import com.valrira.app.jalmerix.ui.component.PraiseButton;
import com.valrira.app.jalmerix.util.AvatarManager;
import com.valrira.app.jalmerix.util.DensityUtil;
import com.valrira.app.jalmerix.util.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

public class ShareOrderRecyclerViewAdapter extends BaseRecyclerAdapter {

    /**
     * Held by reference, so appendOrders also adds to the caller's list.
     */
    private List<ShareOrderBean> orders;
    private OnPraiseListener praiseListener;
    private OnImageViewRequestListener imageListener;

    public ShareOrderRecyclerViewAdapter(View headerView, View footerView, List<ShareOrderBean> orders){
        super(true, headerView, true, footerView);
        this.orders = orders;
    }

    public ShareOrderRecyclerViewAdapter(View footerView, List<ShareOrderBean> orders){
        super(false, null, true, footerView);
        this.orders = orders;
    }

    public ShareOrderItemViewHolder createItemViewHolder(ViewGroup viewGroup, int type){
        ShareOrderItemViewHolder holder = null;

        // Types 1 and 2 wrap the header and footer views without binding, so their holders' fields
        // stay null.
        if (type == 1){ // 页眉
            holder = new ShareOrderItemViewHolder(headerView, false);
        } else if (type == 2){ // 页脚
            holder = new ShareOrderItemViewHolder(footerView, false);
        }else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.share_order_list_item_component, viewGroup, false);
            holder = new ShareOrderItemViewHolder(view, true);
        }
        return holder;
    }

    public void bindItem(ShareOrderItemViewHolder holder, int position){
        if (!isHeaderPosition(position) && !isFooterPosition(position)) {
            // Listeners are set on every bind, so a recycled holder always carries the adapter's
            // current ones, even if they were replaced after it was created.
            holder.setPraiseListener(praiseListener);
            holder.setImageListener(imageListener);
            // With a header, adapter position 3 maps to orders index 2. Without one, the position
            // is the index.
            holder.bindData(orders.get(hasHeader ? position - 1 : position));
        }
    }

    /**
     * Takes effect for rows bound after the call. Rows already on screen keep the old listener
     * until they are rebound.
     */
    public void setImageListener(OnImageViewRequestListener listener){
        this.imageListener = listener;
    }

    public void setPraiseListener(OnPraiseListener listener){
        this.praiseListener = listener;
    }

    public void appendOrders(List<ShareOrderBean> orders){
        int index = this.orders.size();
        this.orders.addAll(orders);
        // With a header the range starts one past the old count: 10 orders plus 4 new notify positions 11 to 14.
        notifyItemRangeInserted(hasHeader ? index + 1 : index, orders.size());
    }

    public void setOrders(List<ShareOrderBean> orders){
        int index = this.orders.size();
        // The list is replaced, not copied, and the full refresh rebinds every row.
        this.orders = orders;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 10 orders with both a header and a footer gives 12 rows.
        int count = orders.size();
        if (hasHeader){
            count++;
        }
        if (hasFooter){
            count++;
        }
        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ShareOrderItemViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return createItemViewHolder(viewGroup, type);
    }

    /* internal class */

    static class ShareOrderItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img_avatar)
        ImageView avatar;

        @Bind(R.id.tv_nickname)
        TextView nickname;

        @Bind(R.id.tv_datetime)
        TextView datetime;

        @Bind(R.id.tv_product_name)
        TextView productName;

        @Bind(R.id.tv_content)
        TextView content;

        @Bind(R.id.rcv_share_order_images)
        Gallery gallery;

        @Bind(R.id.icon_is_praised)
        @Nullable
        PraiseButton praiseButton;  // 部分布局中没有点赞控件

        /**
         * Copied from the adapter in bindItem just before bindData. The click listeners made in
         * bindData are given this holder.
         */
        OnImageViewRequestListener imageListener;
        OnPraiseListener praiseListener;

        /**
         * needInject is false for the header and footer holders.
         */
        public ShareOrderItemViewHolder(View itemView, boolean needInject) {
            super(itemView);
            if (needInject) {
                ButterKnife.bind(this, itemView);
            }
        }

        public void bindData(ShareOrderBean order){

            //显示头像
            AvatarManager avatarManager = new AvatarManager(itemView.getContext());
            // Picasso resizes the image to this width with height 0, which keeps the image's
            // aspect ratio.
            int pixelSize = DensityUtil.dipToPx(itemView.getContext(), 48);
            Picasso.with(itemView.getContext()).load(avatarManager.getAvatarUrl(order.avatarID))
                    .resize(pixelSize, 0)
                    .into(avatar);

            nickname.setText(order.nickname);
            datetime.setText(PriceFormatter.formatDateTime(order.createTime));

            productName.setText(order.prodName);
            content.setText(order.content);

            // Null entries in order.images are skipped. With images [a, null, b] the gallery shows
            // two, and indexes 0 and 1 refer to a and b.
            ArrayList<ImageBean> imageList = new ArrayList<ImageBean>();
            for(String image: order.images) {
                if (image == null) continue;
                ImageBean imageBean = new ImageBean();
                imageBean.imageUri = image;
                imageList.add(imageBean);
            }
            gallery.setImages(imageList);

            // The check pairs with the optional binding of this field, since rows built from such
            // layouts leave it null.
            if(praiseButton != null) {
                praiseButton.setIsActive(order.isPraisedByMe);
                praiseButton.setPraiseCount(order.praiseCount);
                praiseButton.setOnClickListener(new ShareOrderPraiseClickListener(this, order));
            }

            // The same imageList goes to the gallery and to the click listener, so an index from
            // the gallery matches the listener's list.
            gallery.setMyItemClickListener(new ShareOrderImageClickListener(this, imageList));
            // The whole row is clickable and is handled by ShareOrderUserClickListener with this
            // order.
            itemView.setOnClickListener(new ShareOrderUserClickListener(this, order));
        }

        public void setImageListener(OnImageViewRequestListener listener){
            this.imageListener = listener;
        }

        public void setPraiseListener(OnPraiseListener listener){
            this.praiseListener = listener;
        }
    }
}
