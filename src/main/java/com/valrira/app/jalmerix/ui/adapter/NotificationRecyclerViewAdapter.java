/*
 * Shows NotificationItem objects in a RecyclerView, between one header row and one footer row.
 * onCreateViewHolder and onBindViewHolder forward to createItemViewHolder and bindItemViewHolder.
 * Header and footer holders wrap the views passed to the constructor. Notification rows are
 * inflated and filled with a title, a subtitle and a month-day date. setNotifications swaps in a
 * new list and redraws every row.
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

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.model.NotificationItem;

import java.util.Calendar;
import java.util.List;

public class NotificationRecyclerViewAdapter extends BaseRecyclerAdapter {

    private List<NotificationItem> notifications;

    public NotificationRecyclerViewAdapter(View headerView, View footerView,
                                           List<NotificationItem> notificationItems) {
        super(true, headerView, true, footerView);
        notifications = notificationItems;
    }

    public NotificationItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        NotificationItemViewHolder ret;

        // view type 1 is the header, 2 the footer
        if (viewType == 1) {
            // No ButterKnife binding is done for the header, so its fields stay null;
            // bindItemViewHolder returns before binding at header and footer positions.
            ret = new NotificationItemViewHolder(headerView, false);
        } else if (viewType == 2) {
            ret = new NotificationItemViewHolder(footerView, false);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.notification_list_item_component, parent, false);
            ret = new NotificationItemViewHolder(view, true);
        }

        return ret;
    }

    public void bindItemViewHolder(NotificationItemViewHolder holder, int pos) {
        if (isHeaderPosition(pos) || isFooterPosition(pos)) {
            return;
        }

        // Subtracts one for the header: with two notifications, positions 1 and 2 read indexes 0
        // and 1, and position 3 is the footer.
        NotificationItem item = notifications.get(pos - 1);
        holder.bindNotification(item);
    }

    public void setNotifications(List<NotificationItem> notifications) {
        this.notifications = notifications;
        // Reports a whole-list change, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Always adds two rows, for the header and footer, so an empty list still gives two rows.
        return notifications.size() + 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        bindItemViewHolder((NotificationItemViewHolder) holder, pos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /* package */ static class NotificationItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.notification_item_icon)
        ImageView icon;

        @Bind(R.id.notification_item_title)
        TextView title;

        @Bind(R.id.notification_item_subtitle)
        TextView subtitle;

        @Bind(R.id.notification_item_time)
        TextView time;

        public NotificationItemViewHolder(View itemView, boolean needBindView) {
            super(itemView);

            if (needBindView) {
                ButterKnife.bind(this, itemView);
            }
        }

        public void bindNotification(NotificationItem item) {
            title.setText(item.getTitle());
            subtitle.setText(item.getSubtitle());
            Calendar c = Calendar.getInstance();
            // The value goes through setTimeInMillis, so it is taken as epoch milliseconds and
            // read back in the default time zone of Calendar.getInstance.
            c.setTimeInMillis(item.getTime());
            // %2d pads the month and the day to width two with spaces, so month index 2 and day 7
            // give " 3月 7日".
            String timeS = String.format("%2d月%2d日", c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
            time.setText(timeS);
        }
    }

}
