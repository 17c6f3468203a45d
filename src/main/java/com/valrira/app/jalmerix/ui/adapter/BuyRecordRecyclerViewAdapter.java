/*
 * Lists a user's purchase records in a RecyclerView, followed by one footer row. createHolder
 * wraps the shared footer view for view type 2 and inflates a record row otherwise. bindItem fills
 * record rows through BuyRecordItemViewHolder.bind and skips the footer. The orderStatus fixed at
 * construction decides which detail link and which winner details appear, while appendOrders and
 * setOrders change the list and notify the view.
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

public class BuyRecordRecyclerViewAdapter extends BaseRecyclerAdapter {

    private List<UserOrderBean> orders;
    private int type;
    /**
     * Set once by the constructor and passed to every row bind. Statuses 0 and 1 have their own
     * layouts; other values show only winner details, and only when a winner exists.
     */
    private int orderStatus = 0;
    /**
     * Owner of the records, passed on by the row listeners to the screens they open.
     */
    public String avatar;
    public String userNickname;

    /**
     * 可以传参数给BaseRecyclerAdapter
     * @param footerView
     * @param orders
     * @param orderStatus
     */
    public BuyRecordRecyclerViewAdapter(View footerView,List<UserOrderBean> orders,int orderStatus) {
        // The footer view is handed to the base adapter, and createHolder later reads it back as
        // footerView.
        super(false,null,true,footerView);
        this.orders= orders;
        this.orderStatus = orderStatus;
    }

    class BuyRecordItemViewHolder extends RecyclerView.ViewHolder {
        final BuyRecordRecyclerViewAdapter adapter;
        @Bind(R.id.buy_record_item_product_cover)
        ImageView productCover;
        @Bind(R.id.buy_record_item_product_name)
        TextView productName;
        @Bind(R.id.buy_record_item_total_need_person_time)
        TextView totalNeedPersonTime;
        @Bind(R.id.buy_record_item_buy_person_time)
        TextView buyPersonTime;
        @Bind(R.id.buy_record_item_winner_nickname)
        TextView winnerNickname;
        @Bind(R.id.buy_record_item_winner_id)
        TextView winnerId;
        @Bind(R.id.buy_record_item_winner_number)
        TextView winnerNumber;
        @Bind(R.id.tv_checkout_my_num)
        TextView checkOutMyNum;
        @Bind(R.id.buy_record_item_winner_info_panel)
        View winnerInfoPanel;
        @Bind(R.id.tv_order_detail_ongoing)
        TextView orderDetailOngoingTv;
        @Bind(R.id.tv_order_detail_finished)
        TextView orderDetailFinishedTv;

        /**
         * Only record rows are bound by ButterKnife. A footer holder keeps every view field null,
         * so it must never reach bind.
         */
        public BuyRecordItemViewHolder(BuyRecordRecyclerViewAdapter adapter, View itemView, boolean isItem) {
            super(itemView);
            this.adapter = adapter;
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Every status branch gives winnerInfoPanel and both detail links an explicit visibility,
         * so a recycled row never keeps the layout of the order it showed before.
         */
        public void bind(UserOrderBean order,int orderStatus) {
            // Size hints of 100 by 100 are passed to ImageLoader together with order.cover.
            HashMap<String, Integer> sizes = new HashMap<String, Integer>();
            sizes.put("heigth", 100);
            sizes.put("width", 100);

            ImageLoader.loadImage(productCover, 6,
                    sizes, order.cover);
            // For example, batchNo 12 and prodName "Watch" produce "【第12期】Watch".
            productName.setText("【第" + order.batchNo + "期】" + order.prodName);
            totalNeedPersonTime.setText("总需:" + order.timesNeed + "人次");
            // Appending "" passes setText a String, because TextView.setText(int) would treat the
            // number as a resource id.
            buyPersonTime.setText(order.timesBuy + "");
            // Fresh listeners are created on every bind, so a recycled row's buttons act on the
            // order it currently shows.
            checkOutMyNum.setOnClickListener(new BuyRecordLuckyNumClickListener(this,order));
            productCover.setOnClickListener(new BuyRecordItemClickListener(this,order));
            orderDetailOngoingTv.setOnClickListener(new BuyRecordOrderDetailListener(this,order));
            orderDetailFinishedTv.setOnClickListener(new BuyRecordOrderDetailAltListener(this,order));
            // 0: 进行中, 1: 已完成, 其他: 有中奖者时显示中奖信息
            if(orderStatus == 0){
                winnerInfoPanel.setVisibility(View.GONE);
                orderDetailFinishedTv.setVisibility(View.GONE);
                orderDetailOngoingTv.setVisibility(View.VISIBLE);

            }else if(orderStatus == 1){
                orderDetailFinishedTv.setVisibility(View.VISIBLE);
                orderDetailOngoingTv.setVisibility(View.GONE);
                winnerInfoPanel.setVisibility(View.VISIBLE);
                winnerNickname.setText(order.nickname);
                winnerId.setText("(" + order.luckyUserId + ")");
                winnerNumber.setText(order.luckyNo + "");
            }else {
                // For other statuses, a non-null luckyUserId alone decides whether winner details
                // show; both detail links stay hidden.
                if(order.luckyUserId!= null){
                    orderDetailFinishedTv.setVisibility(View.GONE);
                    orderDetailOngoingTv.setVisibility(View.GONE);
                    winnerInfoPanel.setVisibility(View.VISIBLE);
                    winnerNickname.setText(order.nickname);
                    winnerId.setText("(" + order.luckyUserId + ")");
                    winnerNumber.setText(order.luckyNo + "");
                }else{
                    orderDetailFinishedTv.setVisibility(View.GONE);
                    orderDetailOngoingTv.setVisibility(View.GONE);
                    winnerInfoPanel.setVisibility(View.GONE);
                }



            }

        }

    }

    /**
     * Only stores the values (the owner's name and avatar). No refresh is triggered here.
     */
    public void setFilter(int type, String name, String value){
        this.type = type;
        this.userNickname = name;
        this.avatar = value;
    }


    public BuyRecordRecyclerViewAdapter.BuyRecordItemViewHolder createHolder(ViewGroup parent, int viewType) {
        BuyRecordItemViewHolder viewHolder = null;
        // Type 2 reuses the single footerView given to the constructor instead of inflating a
        // layout.
        if (viewType == 2) {
            viewHolder = new BuyRecordItemViewHolder(this, this.footerView, false);
        } else {
            View view = LayoutInflater.
                    from(parent.getContext()).
                    inflate(R.layout.buy_record_list_item_component, parent, false);
            viewHolder = new BuyRecordItemViewHolder(this, view, true);
        }
        return viewHolder;
    }
    public void bindItem(BuyRecordRecyclerViewAdapter.BuyRecordItemViewHolder holder, int position) {
        // isFooterPosition comes from the base adapter; with 5 orders, position 5 is the footer
        // and receives no data.
        if (!isFooterPosition(position)) {
            // bind data.
            holder.bind(this.orders.get(position),orderStatus);
        }
    }
    public void appendOrders(List<UserOrderBean> newOrders) {
        // The old size is the first new index. For example, 10 orders plus 5 more notify positions
        // 10 to 14, which moves the footer to 15.
        int position = orders.size();
        // Grows the same list object that was last passed to the constructor or to setOrders, not
        // a copy.
        orders.addAll(newOrders);
        notifyItemRangeInserted(position, newOrders.size());
    }

    public void setOrders(List<UserOrderBean> orders) {
        this.orders = orders;
        this.notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty order list still yields one row.
        return orders.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((BuyRecordItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }
}
