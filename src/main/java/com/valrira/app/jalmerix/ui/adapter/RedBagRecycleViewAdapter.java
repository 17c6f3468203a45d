/*
 * Shows a list of red-bag coupons in a RecyclerView in one of three modes, fixed at construction,
 * and the mode decides how bindData styles each row. onCreateViewHolder and onBindViewHolder
 * delegate to createItemViewHolder and bindItem. bindItem fills the row, records its holder in
 * viewHolders and shows the selection icon only at selectedPosition in selectable mode. setItems
 * picks a default selection and clearSelection hides it on recorded holders, so both share
 * selectedId, selectedPosition and viewHolders with bindItem. Neither constructor enables a
 * header, so an adapter position is also the index into items.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalmerix.api.bean.RedPocketBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.util.PriceFormatter;

import java.util.HashMap;
import java.util.List;

public class RedBagRecycleViewAdapter extends BaseRecyclerAdapter {

    /**
     * Mode values passed to the constructors. Any other value leaves bindData setting only the
     * value and condition texts.
     */
    public static int TYPE_AVAILABLE = 0x01;
    public static int TYPE_USED = 0x02;
    public static int TYPE_SELECTABLE =0x03;

    /**
     * Held by reference, so appendItems adds to the very list that was passed in and the caller's
     * list grows too.
     */
    List<RedPocketBean> items;
    String selectedId;
    OnRedBagSelectedListener selectedListener;
    private int mode = 0x00;
    /**
     * Starts at 0, so in selectable mode the first row shows the selection icon even before
     * setItems runs. clearSelection sets it to -1, which matches no position.
     */
    int selectedPosition = 0;
    /**
     * Keys are adapter positions. An entry is overwritten when its position is bound again and is
     * never removed.
     */
    HashMap viewHolders = new HashMap();    //收集所有已绑定的ViewHolder

    public RedBagRecycleViewAdapter(int mode, List<RedPocketBean> items) {
        super(false, null, false, null);
        this.mode = mode;
        this.items = items;
        // Only this constructor registers a RedBagItemSelectListener, built from this adapter and
        // the mode. The footer constructor does not set one.
        this.setItemClickListener(new RedBagItemSelectListener(this, mode));
    }

    public RedBagRecycleViewAdapter(View footerView, int mode, List<RedPocketBean> items){
        // Footer only, so getItemCount adds one row after the items.
        super(false, null, true, footerView);
        this.mode = mode;
        this.items = items;
    }

    public RedBagItemViewHolder createItemViewHolder(ViewGroup viewGroup, int type){
        RedBagItemViewHolder holder = null;

        // Any type other than 2 gets an inflated coupon row.
        if (type == 2){ // 页脚
            // The footer holder skips binding, so its view fields stay null. bindItem never calls
            // bindData for the footer position.
            holder = new RedBagItemViewHolder(footerView, false);
        } else {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.red_bag_list_item_component, viewGroup, false);
            holder = new RedBagItemViewHolder(view, true);
        }
        return holder;
    }

    public String getSelectedId(){
        return selectedId;
    }

    /**
     * Worked example in selectable mode with selectedPosition 2: binding position 2 shows the
     * icon, and binding any other position hides it. Hiding it also clears an icon left over on a
     * recycled row.
     */
    public void bindItem(RedBagItemViewHolder holder, int position){
        if (!isFooterPosition(position)) {
            // Recorded before binding so that clearSelection can reach this row later.
            viewHolders.put(position,holder);
            holder.bindData(items.get(position), mode);
            if (selectedPosition == position && mode == TYPE_SELECTABLE){
                holder.setSelected(true);
            }else {
                holder.setSelected(false);
            }
            // Hands the row, holder and position to the base adapter's bindClickListener.
            bindClickListener(holder.itemView, holder, position);
        }
    }

    public void setItemClickListener(OnRedBagSelectedListener onItemClickListener){
        this.selectedListener = onItemClickListener;
    }

    public void appendItems(List<RedPocketBean> items){
        // Worked example: 5 items plus 3 new ones gives index 5 and notifies positions 5 to 7, and
        // the footer moves to 8.
        int index = this.items.size();
        this.items.addAll(items);
        // Here items is the parameter, so the count notified is the number of new rows only.
        notifyItemRangeInserted(index, items.size());
    }

    public void clearSelection(){
        // Only holders recorded in viewHolders are touched, and positions never bound are skipped
        // because get returns null for them.
        for (int i =0; i<items.size();i++){
            if (viewHolders.get(i) != null) {
                ((RedBagItemViewHolder) viewHolders.get(i)).setSelected(false);
            }
        }

        // No notify call follows. The change shows at once on recorded holders, and on later binds
        // through selectedPosition -1.
        selectedId = "";
        selectedPosition = -1;
    }

    /**
     * 可选择模式下，默认选中第一个可用的红包；若有状态为 "L" 的红包，则选中其中最后一个
     */
    public void setItems(List<RedPocketBean> items){
        this.items = items;
        // An empty or null list skips selection and keeps the previous selectedId and
        // selectedPosition. So does a list whose first item is unavailable and which holds no "L"
        // status.
        if (this.mode == TYPE_SELECTABLE && items != null && items.size() >=1){
            if (items.get(0).isAvailable) {
                selectedId = items.get(0).id;
                selectedPosition = 0;
            }
            for(int i=0;i<items.size();i++){
                // Later matches overwrite earlier ones. With "L" at indexes 1 and 4,
                // selectedPosition ends at 4 even if item 0 was available.
                if ("L".equals(items.get(i).status)) {
                    selectedPosition = i;
                    selectedId = items.get(i).id;
                }
            }
        }
        // Rebinding every row applies the new selection through bindItem.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 5 items with a footer gives 6 rows. hasHeader is false in both constructors.
        int count = items.size();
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
        bindItem((RedBagItemViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return createItemViewHolder(viewGroup, type);
    }

    /**
     * An inner class, not a static one, so each holder can keep its adapter in parentAdapter.
     */
    public class RedBagItemViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.red_bag_left_part)
        LinearLayout redBagLeftPart;

        @Bind(R.id.red_bag_right_part)
        FrameLayout redBagRightPart;

        @Bind(R.id.red_bag_right_part_share)
        LinearLayout redBagRightPartShare;

        @Bind(R.id.tv_red_bag_value)
        TextView redBagValueTv;

        @Bind(R.id.tv_red_bag_condition)
        TextView redBagConditionTv;

        @Bind(R.id.icon_select_red_bag)
        ImageView selectRedBagIcon;

        @Bind(R.id.icon_useless_reason)
        ImageView uselessReasonIcon;

        @Bind(R.id.icon_logo)
        ImageView logoIcon;

        @Bind(R.id.tv_work_time)
        TextView workTimeTv;

        @Bind(R.id.tv_work_time_share)
        TextView workTimeShareTv;

        @Bind(R.id.view_share_red_bag)
        View shareView;

        final RedBagRecycleViewAdapter parentAdapter;

        public RedBagItemViewHolder(View itemView, boolean needInject) {
            super(itemView);
            parentAdapter = RedBagRecycleViewAdapter.this;
            // False only for the footer holder created in createItemViewHolder.
            if (needInject) {
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Each mode sets visibility and backgrounds explicitly because the row may be recycled
         * from another coupon.
         */
        public void bindData(RedPocketBean redPocketBean, int mode){
            if (mode == TYPE_AVAILABLE){
                redBagLeftPart.setBackgroundResource(R.drawable.red_bag_item_left_part);
                // Coupons whose getWay is "APP-Q" use the share layout: the right part is hidden
                // and the date range goes into workTimeShareTv instead of workTimeTv.
                if ("APP-Q".equals(redPocketBean.getWay)) {
                    redBagRightPart.setVisibility(View.GONE);
                    redBagRightPartShare.setVisibility(View.VISIBLE);

                    workTimeShareTv.setText(PriceFormatter.formatDate(redPocketBean.validTime)
                        + "--" + PriceFormatter.formatDate(redPocketBean.expireTime));
                } else {
                    redBagRightPart.setVisibility(View.VISIBLE);
                    redBagRightPart.setBackgroundResource(R.drawable.red_bag_item_right_part);
                    redBagRightPartShare.setVisibility(View.GONE);

                    workTimeTv.setText(PriceFormatter.formatDate(redPocketBean.validTime)
                            + "--" + PriceFormatter.formatDate(redPocketBean.expireTime));
                    logoIcon.setImageResource(R.drawable.red_bag_item_logo);
                }
                selectRedBagIcon.setVisibility(View.GONE);
                uselessReasonIcon.setVisibility(View.GONE);

                // The share listener is set for every available coupon, whatever its getWay.
                shareView.setOnClickListener(new RedBagShareClickListener(this, redPocketBean));
            }else if (mode == TYPE_USED){
                redBagLeftPart.setBackgroundResource(R.drawable.red_bag_item_left_part_gray);
                selectRedBagIcon.setVisibility(View.GONE);
                workTimeTv.setText(PriceFormatter.formatDate(redPocketBean.validTime) + "--" + PriceFormatter.formatDate(redPocketBean.expireTime));
                logoIcon.setImageResource(R.drawable.red_bag_item_logo_gray);

                redBagRightPart.setVisibility(View.VISIBLE);
                redBagRightPart.setBackgroundResource(R.drawable.red_bag_item_right_part_gray);
                redBagRightPartShare.setVisibility(View.GONE);

                uselessReasonIcon.setVisibility(View.VISIBLE);
                // An invalid coupon gets the out-of-date icon before its status is checked. A
                // valid coupon whose status is not "U" keeps whatever image the view showed last.
                if (!redPocketBean.isValid){
                    uselessReasonIcon.setImageResource(R.drawable.red_bag_item_out_date_icon);
                }else if ("U".equals(redPocketBean.status)){
                    uselessReasonIcon.setImageResource(R.drawable.red_bag_item_used_icon);
                }
            }else if (mode == TYPE_SELECTABLE){
                redBagRightPart.setVisibility(View.VISIBLE);
                redBagRightPartShare.setVisibility(View.GONE);
                workTimeTv.setText(PriceFormatter.formatDate(redPocketBean.validTime) + "--" + PriceFormatter.formatDate(redPocketBean.expireTime));
                uselessReasonIcon.setVisibility(View.GONE);
                // Availability changes only the drawables here. Whether the selection icon shows
                // is decided later in bindItem.
                if (redPocketBean.isAvailable) {
                    logoIcon.setImageResource(R.drawable.red_bag_item_logo);
                    redBagRightPart.setBackgroundResource(R.drawable.red_bag_item_right_part);
                    redBagLeftPart.setBackgroundResource(R.drawable.red_bag_item_left_part);
                }else {
                    logoIcon.setImageResource(R.drawable.red_bag_item_logo_gray);
                    redBagRightPart.setBackgroundResource(R.drawable.red_bag_item_right_part_useless);
                    redBagLeftPart.setBackgroundResource(R.drawable.red_bag_item_left_part_gray);
                }
            }

            // Concatenating with "" makes the argument a String whatever formatPrice returns. Both
            // this text and the condition text are set in every mode.
            redBagValueTv.setText("" + PriceFormatter.formatPrice(redPocketBean.value));
            // The formatted threshold is placed inside the minimum-spend phrase.
            redBagConditionTv.setText("满" + PriceFormatter.formatPrice(redPocketBean.threshold) + "元可用");
        }

        /**
         * Changes only the icon's visibility. selectedId and selectedPosition are left to the
         * adapter.
         */
        public void setSelected(boolean selected){
            if (selected){
                selectRedBagIcon.setVisibility(View.VISIBLE);
            }else {
                selectRedBagIcon.setVisibility(View.GONE);
            }
        }
    }
}
