/*
 * Click handler that passes a bound row's view, holder and position on to the adapter's item
 * listener.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class BaseRecyclerClickListener implements View.OnClickListener {
    final BaseRecyclerAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final int position;

    BaseRecyclerClickListener(BaseRecyclerAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after binding still gets clicks; with
        // none set, the click does nothing.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, holder, position);
        }
    }
}
