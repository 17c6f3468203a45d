/*
 * Shows a list of history strings followed by one extra clear-history row, and filters them by
 * prefix through HistoryFilter. Displayed rows come from items. Once filtering has started,
 * allItems holds the full list, and every add, insert, remove, sort or clear edits it instead, so
 * an edit shows only after the next filter run. Mutations and the filter's copies share lock. The
 * row whose string equals selected has its tip view shown.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.valrira.app.jalmerix.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StringHistoryAdapter extends ArrayAdapter<String> {
    private final int typeItem = 0;
    /**
     * Set through setClearListener and read by ClearHistoryClickListener at click time; it may
     * stay null.
     */
    OnClearListener clearListener;
    private final int typeClear = 1;
    /**
     * Null until HistoryFilter first runs, and the full unfiltered list afterwards.
     */
    ArrayList<String> allItems;
    private HistoryFilter filter;
    final Object lock = new Object();
    /**
     * Cleared by setNotifyOnChange(false) and set back to true by every notifyDataSetChanged call.
     */
    private boolean notifyOnChange = true;
    /**
     * The list currently displayed. It starts as the constructor's list and is replaced by each
     * filter result.
     */
    List<String> items;
    private final LayoutInflater li;
    private String selected;

    /**
     * items is a raw List kept by reference, and the same list is handed to ArrayAdapter. A null
     * selected leaves no row marked.
     */
    public StringHistoryAdapter(Context context, int defaultLayoutId, int emptyLayoutId, List items, String selected) {
        super(context, defaultLayoutId, emptyLayoutId, items);
        this.items = items;
        li = LayoutInflater.from(getContext());
        if (selected != null) {
            this.selected = selected;
        }
    }

    public void setClearListener(OnClearListener clearListener) {
        this.clearListener = clearListener;
    }

    @Override
    public void add(String object) {
        synchronized (lock) {
            if (allItems != null) {
                allItems.add(object);
            } else {
                items.add(object);
            }
        }
        // Skipped after setNotifyOnChange(false) until something calls notifyDataSetChanged.
        if (notifyOnChange) notifyDataSetChanged();
    }

    @Override
    public void addAll(String... items) {
        synchronized (lock) {
            if (allItems != null) {
                Collections.addAll(allItems, items);
            } else {
                Collections.addAll(this.items, items);
            }
        }
        if (notifyOnChange) notifyDataSetChanged();
    }

    @Override
    public void clear() {
        synchronized (lock) {
            if (allItems != null) {
                allItems.clear();
            } else {
                items.clear();
            }
        }
        if (notifyOnChange) notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A non-empty list gets one extra trailing row for clearing history. For example, 3 items
        // give a count of 4, with the clear row at position 3. An empty list shows no clear row.
        if(items.size()>0){
            return items.size()+1;
        }else {
            return items.size();
        }
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new HistoryFilter(this);
        }
        return filter;
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The position just past the last string is the clear row.
        if (position == items.size()) {
            return typeClear;
        }
        return typeItem;
    }

    @Override
    public int getPosition(String item) {
        return items.indexOf(item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Both holders are created up front, but only the one matching viewType gets its views
        // filled in and used.
        final int viewType = getItemViewType(position);
        ClearHistoryViewHolder clearViewHolder = new ClearHistoryViewHolder(this);
        PhoneRecordViewHolder viewHolder = new PhoneRecordViewHolder(this);
        if (convertView == null) {
            if (viewType == typeClear) {
                convertView = li.inflate(R.layout.clean_history_item, parent, false);
                clearViewHolder.title = (TextView) convertView.findViewById(R.id.history_title);
                convertView.setTag(clearViewHolder);
            } else {
                convertView = li.inflate(R.layout.phone_charge_record_item, parent, false);
                viewHolder.phoneNum = (TextView) convertView.findViewById(R.id.tv_phone_num);
                viewHolder.bindTip = (TextView) convertView.findViewById(R.id.tv_bind_tip);
                viewHolder.divider = convertView.findViewById(R.id.view_divider);
                convertView.setTag(viewHolder);
            }
        } else {
            // A recycled view may belong to the other row type, so the tag's class decides whether
            // the view is reused or a fresh layout is inflated.
            if (viewType == typeClear) {
                if (convertView.getTag() instanceof ClearHistoryViewHolder) {
                    clearViewHolder = (ClearHistoryViewHolder) convertView.getTag();
                } else {
                    convertView = li.inflate(R.layout.clean_history_item, parent, false);
                    clearViewHolder.title = (TextView) convertView.findViewById(R.id.history_title);
                    convertView.setTag(clearViewHolder);
                }
            } else {
                if (convertView.getTag() instanceof PhoneRecordViewHolder) {
                    viewHolder = (PhoneRecordViewHolder) convertView.getTag();
                } else {
                    convertView = li.inflate(R.layout.phone_charge_record_item, parent, false);
                    viewHolder.phoneNum = (TextView) convertView.findViewById(R.id.tv_phone_num);
                    viewHolder.bindTip = (TextView) convertView.findViewById(R.id.tv_bind_tip);
                    viewHolder.divider = convertView.findViewById(R.id.view_divider);
                    convertView.setTag(viewHolder);
                }
            }
        }
        if (viewType == typeClear) {
            clearViewHolder.title.setText("清除历史纪录");
            // A new click listener is attached on every bind, and it reads the adapter's
            // clearListener at click time.
            clearViewHolder.title.setOnClickListener(new ClearHistoryClickListener(this));
        } else {
            viewHolder.phoneNum.setText(getItem(position));
            // Marks the string equal to selected. A null selected hides the tip on every row.
            if(selected != null && selected.equals(getItem(position))){
                viewHolder.bindTip.setVisibility(View.VISIBLE);
            }else {
                viewHolder.bindTip.setVisibility(View.GONE);
            }
            // The first row hides its divider, and every later row shows it.
            if(position==0){
                viewHolder.divider.setVisibility(View.GONE);
            }else {
                viewHolder.divider.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    @Override
    public void insert(String object, int index) {
        synchronized (lock) {
            if (allItems != null) {
                allItems.add(index, object);
            } else {
                items.add(index, object);
            }
        }
        if (notifyOnChange) notifyDataSetChanged();
    }

    @Override
    public boolean isEnabled(int position) {
        // The clear row is not enabled as a list item; its title handles clicks itself.
        return position != items.size();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Re-enables automatic notifications, so setNotifyOnChange(false) lasts only until the
        // next explicit notify.
        notifyOnChange = true;
    }

    @Override
    public void remove(String object) {
        synchronized (lock) {
            if (allItems != null) {
                allItems.remove(object);
            } else {
                items.remove(object);
            }
        }
        if (notifyOnChange) notifyDataSetChanged();
    }

    @Override
    public void setNotifyOnChange(boolean notifyOnChange) {
        // Notifies observers before storing the flag, even when notifications are being switched
        // off.
        super.notifyDataSetChanged();
        this.notifyOnChange = notifyOnChange;
    }

    @Override
    public void sort(Comparator<? super String> comparator) {
        synchronized (lock) {
            if (allItems != null) {
                Collections.sort(allItems, comparator);
            } else {
                Collections.sort(items, comparator);
            }
        }
        if (notifyOnChange) notifyDataSetChanged();
    }
}
