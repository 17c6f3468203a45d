/*
 * Tells the point exchange grid how many columns each position takes. Header and footer positions
 * fill the whole row, and every other item takes one column.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.support.v7.widget.GridLayoutManager;

import com.valrira.app.jalmerix.ui.adapter.MyPointExchangeRecyclerViewAdapter;

class PointExchangeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final MyPointExchangeActivity activity;
    final MyPointExchangeRecyclerViewAdapter adapter;
    final GridLayoutManager manager;

    PointExchangeSpanSizeLookup(MyPointExchangeActivity activity, MyPointExchangeRecyclerViewAdapter adapter, GridLayoutManager manager) {
        this.activity = activity;
        this.adapter = adapter;
        this.manager = manager;
    }

    @Override
    public int getSpanSize(int position) {
        // With a span count of 2, a header returns 2 and sits alone, while products return 1 and
        // pair up two per row.
        return adapter.isHeaderPosition(position) || adapter.isFooterPosition(position) ? manager.getSpanCount() : 1;
    }
}
