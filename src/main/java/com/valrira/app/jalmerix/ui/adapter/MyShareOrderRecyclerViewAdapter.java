/*
 * Shows ShareOrderBean orders in a RecyclerView, with a trailing footer row and no header.
 * setOrders replaces the list and appendOrders extends it, and each notifies RecyclerView of the
 * change. Binding forwards through createItemViewHolder and bindItemViewHolder to an inner holder.
 * The holder formats the period, content and time, wraps image URIs in ImageBean objects for a
 * Gallery, attaches a click listener for those images and picks an audit-status label.
 */
package com.valrira.app.jalmerix.ui.adapter;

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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyShareOrderRecyclerViewAdapter extends BaseRecyclerAdapter {

    private List<ShareOrderBean> orders;

    /**
     * Set through setItemClickListener. The inner holder keeps this adapter in outerAdapter, so
     * objects built with a holder can reach this field.
     */
    OnImageViewRequestListener itemClickListener2;

    public MyShareOrderRecyclerViewAdapter(View footerView, List<ShareOrderBean> orders) {
        super(false, null, true, footerView);

        this.orders = orders;
    }

    public MyShareOrderItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        MyShareOrderItemViewHolder ret;

        // view type 2 is the footer
        if (viewType == 2) {
            // Any view type other than 2 inflates an order row, so this method never makes a
            // header holder.
            ret = new MyShareOrderItemViewHolder(footerView, false);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.my_share_order_list_item_component, parent, false);
            ret = new MyShareOrderItemViewHolder(itemView, true);
        }

        return ret;
    }

    public void bindItemViewHolder(MyShareOrderItemViewHolder holder, int pos) {
        if (isHeaderPosition(pos) || isFooterPosition(pos)) {
            return;
        }

        // The position equals the list index because the footer, placed after the orders, is the
        // only extra row.
        ShareOrderBean order = orders.get(pos);
        holder.bindOrder(order);
    }

    public void setItemClickListener(OnImageViewRequestListener listener) {
        itemClickListener2 = listener;
    }

    public void setOrders(List<ShareOrderBean> orders) {
        // Keeps the caller's list by reference, so later appendOrders calls add into that same
        // list.
        this.orders = orders;

        notifyDataSetChanged();
    }

    public void appendOrders(List<ShareOrderBean> orders) {
        // Taken before addAll: with five orders and three appended, rows 5 to 7 are reported as
        // inserted and the footer moves from position 5 to 8.
        int pos = this.orders.size();
        // The parameter shadows the field, so this.orders is the stored list. That list must
        // accept addAll, because an unmodifiable list throws UnsupportedOperationException.
        this.orders.addAll(orders);
        // no header, so the new orders start at the old order count
        notifyItemRangeInserted(pos, orders.size());
    }

    @Override
    public int getItemCount() {
        return orders.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        bindItemViewHolder((MyShareOrderItemViewHolder) holder, pos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /* package */ class MyShareOrderItemViewHolder extends RecyclerView.ViewHolder {

        final MyShareOrderRecyclerViewAdapter outerAdapter;

        @Bind(R.id.tv_period)
        TextView tvPeriod;

        @Bind(R.id.tv_product_name)
        TextView tvProdName;

        @Bind(R.id.gallery)
        Gallery gallery;

        @Bind(R.id.tv_content)
        TextView tvContent;

        @Bind(R.id.img_label)
        ImageView imgLabel;

        @Bind(R.id.tv_time)
        TextView tvTime;

        public MyShareOrderItemViewHolder(View itemView, boolean needBindView) {
            super(itemView);

            // Captured from the enclosing adapter instance, which only a non-static inner class
            // has.
            outerAdapter = MyShareOrderRecyclerViewAdapter.this;

            if (needBindView) {
                ButterKnife.bind(this, itemView);
            }
        }

        public void bindOrder(final ShareOrderBean order) {
            // Wraps the batch number, so batch 12 shows as 【第12期】.
            tvPeriod.setText("【第" + order.batchNo + "期】");

            tvProdName.setText(order.prodName);

            // Null or empty content clears the text view.
            if (order.content != null && !order.content.isEmpty()) {
                tvContent.setText(order.content);
            } else {
                tvContent.setText("");
            }

            // Starts at the current time, so an order with a null createTime shows the moment it
            // was bound.
            Calendar c = Calendar.getInstance();

            if (order.createTime != null) {
                c.setTimeInMillis(order.createTime.getTime());
            }

            // MONTH is zero-based, hence the + 1. %2d pads the minute with a space, so month index
            // 2, day 7, hour 9 and minute 5 give 3月7日 9: 5.
            String s = String.format("%d月%d日 %d:%2d", c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                    c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
            tvTime.setText(s);

            List<ImageBean> images = new ArrayList<ImageBean>();

            // Without images, the gallery and its click listener get an empty list.
            if (order.images != null) {
                for (String uri : order.images) {
                    ImageBean imageBean = new ImageBean();
                    imageBean.imageUri = uri;

                    images.add(imageBean);
                }
            }

            gallery.setImages(images);
            // The listener is given this holder and the same images list that the gallery
            // displays.
            gallery.setMyItemClickListener(new MyShareOrderImageClickListener(this, images));

            if (order.auditStatus != null) {
                // Any non-null status other than PASS or NOT_PASS falls through to the auditing
                // label.
                if (order.auditStatus.equals("PASS")) {
                    Picasso.with(imgLabel.getContext()).load(R.drawable.label_auditted).into(imgLabel);
                } else if (order.auditStatus.equals("NOT_PASS")) {
                    Picasso.with(imgLabel.getContext()).load(R.drawable.label_failed).into(imgLabel);
                } else {
                    Picasso.with(imgLabel.getContext()).load(R.drawable.label_auditting).into(imgLabel);
                }
            }
        }
    }

}
