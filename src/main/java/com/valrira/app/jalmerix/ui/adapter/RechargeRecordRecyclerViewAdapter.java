/*
 * Lists recharge records in a RecyclerView, optionally below a header and always above a footer.
 * The two constructors choose between header-and-footer and footer-only. That choice also decides
 * whether rows can show the feedback button, because createItemViewHolder passes !hasHeader as
 * feedbackEnabled. Positions shift by one when a header exists, and bindItem, addRecords and
 * getItemCount all apply that same offset.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalmerix.api.bean.RechargeRecordBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.util.PriceFormatter;

import java.util.List;

public class RechargeRecordRecyclerViewAdapter extends BaseRecyclerAdapter<RechargeRecordRecyclerViewAdapter.RechargeRecordItemViewHolder> {

    private List<RechargeRecordBean> records;

    static class RechargeRecordItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.recharge_list_item_title)
        TextView title;

        @Bind(R.id.recharge_list_item_time)
        TextView time;

        @Bind(R.id.recharge_list_item_money)
        TextView money;

        @Bind(R.id.tv_current_coin)
        TextView currentCoin;

        @Bind(R.id.btn_goto_feedback)
        Button goToFeedback;

        /**
         * Only set for record rows; header and footer holders keep false.
         */
        private boolean feedbackEnabled;

        public RechargeRecordItemViewHolder(View itemView, boolean isItemView, boolean feedbackEnabled) {
            super(itemView);
            if(isItemView) {
                ButterKnife.bind(this, itemView);
                this.feedbackEnabled = feedbackEnabled;
            }
        }

        public void bindRecord(RechargeRecordBean bean) {
            // A type other than the four checked leaves the title null and isIncome false, so the
            // row shows an empty title and a minus-signed amount.
            boolean isIncome = false;

            String tvTitle = null;
            if (bean.type.equals(RechargeRecordBean.TYPE_COIN)) {
                tvTitle = "账户充值";
                isIncome = true;
            } else if (bean.type.equals(RechargeRecordBean.TYPE_PHONE)) {
                tvTitle = "话费充值消费";
                isIncome = false;
            } else if (bean.type.equals(RechargeRecordBean.TYPE_SHOPPING)) {
                tvTitle = "夺宝消费";
                isIncome = false;
            } else if (bean.type.equals(RechargeRecordBean.TYPE_VIP)) {
                tvTitle = "VIP充值消费";
                isIncome = false;
            }

            // The button shows only in the footer-only adapter and only for phone records. The
            // else branch hides it again because a recycled holder may still show it from an
            // earlier phone record.
            if(feedbackEnabled && bean.type.equals(RechargeRecordBean.TYPE_PHONE)) {
                goToFeedback.setVisibility(View.VISIBLE);
                goToFeedback.setOnClickListener(new RechargeRecordFeedbackClickListener(this));
            }
            else {
                goToFeedback.setVisibility(View.GONE);
            }

            title.setText(tvTitle);

            String tvTime = PriceFormatter.formatDateTime(bean.rechargeTime);

            time.setText(tvTime);

            String tvMoney = "";
            String value = PriceFormatter.formatPrice(bean.fee);

            if (isIncome) {
                tvMoney = "+" + value;
            } else {
                tvMoney = "-" + value;
            }

            // Income amounts use the app's primary color; all others use an opaque mid-gray given
            // as ARGB.
            if (isIncome) {
                money.setTextColor(itemView.getContext().getResources().getColor(R.color.app_color_primary));
            } else {
                money.setTextColor(0xff555555);
            }

            money.setText(tvMoney);

            String tvCurrentCoin = null;

            // A null balance sets null text, which clears whatever a recycled row showed before.
            if (bean.coin != null)
                tvCurrentCoin = PriceFormatter.formatPrice(bean.coin);

            currentCoin.setText(tvCurrentCoin);
        }
    }


    public RechargeRecordRecyclerViewAdapter(View headerView, View footerView, List<RechargeRecordBean> records) {
        super(true, headerView, true, footerView);
        this.records = records;
    }

    /**
     * The footer-only form, the only one under which record rows get feedbackEnabled true.
     */
    public RechargeRecordRecyclerViewAdapter(View footerView, List<RechargeRecordBean> records) {
        super(false, null, true, footerView);
        this.records = records;
    }

    public RechargeRecordItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        RechargeRecordItemViewHolder holder;
        // 1: header, 2: footer
        if (viewType == 1) {
            holder = new RechargeRecordItemViewHolder(headerView, false, !hasHeader);
        }
        else if (viewType == 2) {
            holder = new RechargeRecordItemViewHolder(footerView, false, !hasHeader);
        }
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recharge_record_list_item_component, parent, false);
            holder = new RechargeRecordItemViewHolder(view, true, !hasHeader);
        }
        return holder;
    }

    public void bindItem(RechargeRecordItemViewHolder holder, int position) {
        if (!isHeaderPosition(position)  && !isFooterPosition(position)) {
            // With a header, position 3 reads records.get(2); without one, position 3 reads
            // records.get(3).
            holder.bindRecord(records.get(position - (hasHeader ? 1 : 0)));
        }
    }

    public void addRecords(List<RechargeRecordBean> additionalRecords) {
        int previousSize = records.size();
        records.addAll(additionalRecords);
        // With a header and 10 records, adding 4 inserts positions 11 to 14; without a header the
        // same call inserts 10 to 13, ahead of the footer.
        notifyItemRangeInserted(previousSize + (hasHeader ? 1 : 0), additionalRecords.size());
    }

    public void setRecords(List<RechargeRecordBean> records){
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Records plus one per enabled header or footer: 10 records with both gives 12.
        int count = records.size();
        if(hasHeader)
            count ++ ;
        if(hasFooter)
            count ++ ;
        return count;
    }

    @Override
    public void onBindViewHolder(RechargeRecordItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public RechargeRecordItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
