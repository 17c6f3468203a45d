/*
 * Binds a user's winning orders to a RecyclerView, with one extra position for the base adapter's
 * footer view. Product rows are inflated and bound with ButterKnife, while the footer reuses the
 * given footerView without binding. addOrders appends and notifies the inserted range, and
 * setOrders replaces the list and redraws.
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

import com.jalmerix.api.bean.UserOrderBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.util.ImageLoader;

import java.util.HashMap;
import java.util.List;

public class WinRecordRecyclerViewAdapter extends BaseRecyclerAdapter {

    private List<UserOrderBean> orders;

    public WinRecordRecyclerViewAdapter(View footerView,List<UserOrderBean> orders) {
        super(false, null, true, footerView);
        this.orders = orders;
    }

    public WinRecordItemViewHolder createHolder(ViewGroup parent, int viewType) {
        WinRecordItemViewHolder holder;
        // 2 表示底部视图
        if (viewType == 2) {
            // With bind false, ButterKnife is skipped and the footer holder's annotated fields
            // stay null. bindHolder does not call bind for footer positions.
            holder = new WinRecordItemViewHolder(footerView,false);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.win_record_list_item_component, parent, false);
            holder = new WinRecordItemViewHolder(view, true);
        }
        return holder;
    }

    public void bindHolder(WinRecordItemViewHolder holder, int position) {
        if(!isFooterPosition(position)){
            holder.bind(orders.get(position));
            // The whole UserOrderBean is stored as the item view's tag.
            holder.itemView.setTag(orders.get(position));
            bindClickListener(holder.itemView,holder,position);
        }
    }

    public void addOrders(List<UserOrderBean> orders){
        // Appends to the current list and notifies only the new range, starting at the old size.
        // For example, 4 existing and 2 new orders notify positions 4 and 5.
        int lastCount=this.orders.size();
        this.orders.addAll(orders);
        notifyItemRangeInserted(lastCount,orders.size());
    }

    public void setOrders(List<UserOrderBean> orders){
        // Keeps the caller's list by reference and redraws every row.
        this.orders = orders;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Always one more than the number of orders, for the footer.
        return orders.size()+1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((WinRecordItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    static class WinRecordItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.win_record_item_product_cover)
        ImageView productCover;
        @Bind(R.id.win_record_item_product_name)
        TextView productName;
        @Bind(R.id.win_record_item_total_need_person_time)
        TextView totalNeedPersonTime;
        @Bind(R.id.win_record_item_times_buy)
        TextView buyPersonTime;
        @Bind(R.id.win_record_item_winner_number)
        TextView winnerNumber;

        public WinRecordItemViewHolder(View itemView,boolean bind) {
            super(itemView);
            // Only item views are bound; see createHolder.
            if(bind) {
                ButterKnife.bind(this, itemView);
            }
        }

        public void bind(UserOrderBean order) {
            HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
            hashMap.put("heigth", 100);
            hashMap.put("width", 100);
            // The listener is rebuilt on each bind so that it carries the order currently shown.
            ImageLoader.loadImage(productCover,6,hashMap,order.cover);
            productCover.setOnClickListener(new WinRecordItemClickListener(this,order));
            // The texts are built by concatenation around the order's batch number and its
            // required and bought person-times. luckyNo goes through String.valueOf.
            productName.setText("【第" + order.batchNo + "期】" + order.prodName);
            totalNeedPersonTime.setText("总需:" + order.timesNeed + "人次");
            buyPersonTime.setText(order.timesBuy + "人次");
            winnerNumber.setText(String.valueOf(order.luckyNo));
        }
    }
}
