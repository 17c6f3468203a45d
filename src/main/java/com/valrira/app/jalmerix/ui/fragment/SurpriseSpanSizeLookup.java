/*
 * Gives the surprise grid's footer position the full span count of the fragment's layout manager
 * and every other position one column. With a span count of 3, items sit three to a row and the
 * footer fills a row alone; no header case is handled.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.support.v7.widget.GridLayoutManager;

import com.valrira.app.jalmerix.ui.adapter.SurpriseRecyclerViewAdapter;

class SurpriseSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final SurpriseFragment fragment;
    final SurpriseRecyclerViewAdapter adapter;

    SurpriseSpanSizeLookup(SurpriseFragment fragment,SurpriseRecyclerViewAdapter adapter){
        this.fragment=fragment;
        this.adapter=adapter;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.isFooterPosition(position) ? fragment.layoutManager.getSpanCount() : 1;
    }
}
