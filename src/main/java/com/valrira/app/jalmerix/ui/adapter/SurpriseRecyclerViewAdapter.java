/*
 * Binds a paged product list to a RecyclerView, with one extra position for the base adapter's
 * footer view. Each product row shows a cover, a title, and either the winner details or a
 * countdown toward its draw time. The holder's two progress bars and its countdown timer show time
 * elapsed within a fixed 15-minute window. addProducts appends and notifies an inserted range,
 * while setProducts swaps the whole list.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalmerix.api.bean.ProductBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.component.SquaredImageView;
import com.valrira.app.jalmerix.util.ImageLoader;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class SurpriseRecyclerViewAdapter extends BaseRecyclerAdapter {

    private List<ProductBean> products;

    public SurpriseRecyclerViewAdapter(View footerView, List<ProductBean> products) {
        super(false, null, true, footerView);
        this.products = products;
    }

    public SurpriseItemViewHolder createHolder(ViewGroup parent, int viewType) {
        SurpriseItemViewHolder holder;
        // 2 表示底部视图
        if (viewType == 2) {
            // The footer reuses the single footerView passed to the constructor instead of
            // inflating a layout.
            holder = new SurpriseItemViewHolder(footerView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.surprise_list_item_component, parent, false);
            holder = new SurpriseItemViewHolder(view);
        }
        return holder;
    }

    public void bindHolder(SurpriseItemViewHolder holder, int position) {
        // Footer positions are left untouched. Product rows get their data, three id tags under
        // fixed keys, and the base adapter's click handling.
        if (!isFooterPosition(position)) {
            holder.bind(products.get(position));
            holder.itemView.setTag(98146531, products.get(position).productPeriodId);
            holder.itemView.setTag(35483546, products.get(position).prodImgGroupId);
            holder.itemView.setTag(84514235, products.get(position).prodDescGroupId);
            bindClickListener(holder.itemView, holder, position);
        }
    }

    public void addProducts(List<ProductBean> products){
        // Appends to the current list and notifies only the new range. For example, 10 existing
        // and 5 new products notify positions 10 to 14 and push the footer to 15.
        int lastCount=this.products.size();
        this.products.addAll(products);
        notifyItemRangeInserted(lastCount,products.size());
    }

    public void setProducts(List<ProductBean> products){
        // Keeps the caller's list by reference and redraws everything, footer included.
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra position for the footer, so an empty list still shows it.
        return products.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((SurpriseItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    static class SurpriseItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.surprise_list_item_cover)
        SquaredImageView cover;
        @Bind(R.id.surprise_list_item_title)
        TextView title;
        @Bind(R.id.surprise_list_item_countdown)
        TextView countdown;
        @Bind(R.id.progress_bar_background)
        ProgressBar progressBarBackground;
        @Bind(R.id.view_winner_info)
        View winnerInfoView;
        @Bind(R.id.view_time_counter)
        View timeCounterView;
        @Bind(R.id.tv_winner_name)
        TextView winnerNameTv;
        @Bind(R.id.tv_winner_lucky_num)
        TextView winnerLuckyNumTv;
        @Bind(R.id.progress_bar)
        ProgressBar progressBar;

        /**
         * 90 * 10 * 1000 ms is 900000 ms, or 15 minutes, and serves as the max of both progress
         * bars.
         */
        long drawDurationMs = 90 * 10 * 1000;
        /**
         * Kept so that a rebind of this recycled holder can cancel the timer started for the
         * previous product.
         */
        private SurpriseCountDownTimer countDownTimer;
        private long luckyTimeMillis = 0;

        public SurpriseItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Formats as minutes:seconds:hundredths, two digits each. For example, 125340 ms gives
         * 02:05:34. Minutes are not capped, so 100 minutes or more print three digits.
         */
        String formatDuration(long durationMillis) {
            int minutes = (int) (durationMillis / 60000);
            int seconds = (int) (durationMillis / 1000 % 60);
            int msTenth = (int) (durationMillis % 1000 / 10);
            return String.format("%02d:%02d:%02d", minutes, seconds, msTenth);
        }

        private void cancelCountdown() {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }

        /**
         * The front bar shows elapsed time and the back bar its complement. For example, 600000
         * puts 600000 on the front bar and 300000 on the back.
         */
        void updateProgress(int durationMs) {
            progressBarBackground.setProgress((int) (drawDurationMs - durationMs));
            progressBar.setProgress(durationMs);
        }

        public void bind(ProductBean product) {
            HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
            hashMap.put("heigth", 100);
            hashMap.put("width", 100);
            ImageLoader.loadImage(cover, 6, hashMap, product.coverUri);
            progressBarBackground.setMax((int) drawDurationMs);
            progressBar.setMax((int) drawDurationMs);
            // Cancel any timer left from an earlier bind before deciding this product's state.
            cancelCountdown();
            final long now = Calendar.getInstance().getTimeInMillis();
            if ("3".equals(product.status)) {
                //看看是不是已经开奖了。
                luckyTimeMillis = product.luckyTime.getTime();
                // The downgrade below writes the status back into the ProductBean, so it persists
                // for later binds of the same object.
                if (now < luckyTimeMillis) {
                    //错误消息，状态是已经开奖，但还没到开奖的时候，当做未开奖处理
                    product.status = "2";
                }
            }
            if ("3".equals(product.status)) {

                luckyTimeMillis = product.luckyTime.getTime();
                updateProgress((int) drawDurationMs);
                winnerInfoView.setVisibility(View.VISIBLE);
                timeCounterView.setVisibility(View.GONE);
                winnerNameTv.setText(product.luckyNickname);
                winnerLuckyNumTv.setText(product.luckyNo + "");
            } else {

                winnerInfoView.setVisibility(View.GONE);
                timeCounterView.setVisibility(View.VISIBLE);
                // A null or non-positive luckyTime means the draw time is unknown, so the row
                // shows empty progress and a fixed placeholder.
                if (product.luckyTime == null || product.luckyTime.getTime() <= 0) {
                    //本地无法预知开奖时间时
                    updateProgress(0);
                    countdown.setText("59:59:99");
                    countdown.setTextSize(18);
                } else {
                    luckyTimeMillis = product.luckyTime.getTime();
                    if (luckyTimeMillis <= now) {
                        //客户端到达开奖时间 已经到了开奖时间 等待服务器返回开奖结果
                        updateProgress((int) drawDurationMs);
                        countdown.setText("开奖中");
                        countdown.setTextSize(15);
                    } else {
                        // Progress is the elapsed part of the window. For example, 300000 ms
                        // remaining gives 900000 - 300000 = 600000. The timer gets the remaining
                        // milliseconds with a 10 ms tick.
                        updateProgress((int) (drawDurationMs - luckyTimeMillis + now));
                        countDownTimer = new SurpriseCountDownTimer(this, luckyTimeMillis - now, 10L);
                        countDownTimer.start();
                    }

                }
            }
            title.setText(product.prodName);
        }
    }
}
