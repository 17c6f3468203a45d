/*
 * Sets how many grid columns each home list position fills. Header and footer positions take the
 * full span count of productLayoutManager, and every other item takes one column.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.support.v7.widget.GridLayoutManager;

import com.valrira.app.jalmerix.ui.adapter.ProductionRecyclerViewAdapter;

class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final HomeFragment fragment;
    final ProductionRecyclerViewAdapter adapter;

    HomeSpanSizeLookup(HomeFragment fragment,ProductionRecyclerViewAdapter adapter){
        this.fragment=fragment;
        this.adapter=adapter;
    }

    @Override
    public int getSpanSize(int position) {
        // With a span count of 2, the header and footer each fill a whole row and products sit two
        // to a row.
        return adapter.isHeaderPosition(position) || adapter.isFooterPosition(position) ? fragment.productLayoutManager.getSpanCount() : 1;
    }
}
