/*
 * Base adapter for ListView and Spinner rows. Subclasses supply only getLabel, and each row,
 * collapsed or in the drop-down, is a single TextView from a platform spinner layout showing that
 * label. The list is held by reference, so setData swaps it and triggers a redraw.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * List and spinner adapter that shows each item as one line of text, given by getLabel.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    private List<T> data;

    public BaseListAdapter(List<T> data) {
        this.data = data;
    }

    public abstract String getLabel(int index);

    /**
     * Keeps the caller's list and redraws.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a given item's id changes when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return labelView(android.R.layout.simple_spinner_item, position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return labelView(android.R.layout.simple_spinner_dropdown_item, position, convertView, parent);
    }

    /**
     * A recycled convertView is reused as it is; the cast relies on it coming from one of the two
     * TextView layouts.
     */
    private View labelView(int layout, int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        view.setText(getLabel(position));
        return view;
    }
}
