/*
 * Moves the single selection in a red-bag list. On a qualifying click it notifies the adapter's
 * selectedListener, clears the highlight on the holder stored for the old selectedPosition, and
 * highlights the clicked row's holder. It then records the new position and the bean's id on the
 * adapter. The adapter's items, viewHolders, selectedPosition and selectedId are the shared state
 * this listener changes.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalmerix.api.bean.RedPocketBean;

class RedBagItemSelectListener implements RecyclerItemClickListener {
    final RedBagRecycleViewAdapter adapter;
    final int mode;

    RedBagItemSelectListener(RedBagRecycleViewAdapter adapter, int mode) {
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public void onItemClick(View holder, RecyclerView.ViewHolder vh, int position) {
        // Only listeners built with the mode TYPE_SELECTABLE select. The row must also be
        // non-null and available.
        if (this.mode == RedBagRecycleViewAdapter.TYPE_SELECTABLE
                && this.adapter.items.get(position) != null
                && ((RedPocketBean) this.adapter.items.get(position)).isAvailable) {
            if (this.adapter.selectedListener != null) {
                this.adapter.selectedListener.onSelected();
            }

            // previous may be null; in that case only the new row gets highlighted.
            RedBagRecycleViewAdapter.RedBagItemViewHolder previous = (RedBagRecycleViewAdapter.RedBagItemViewHolder) this.adapter.viewHolders.get(this.adapter.selectedPosition);
            if (previous != null) {
                previous.setSelected(false);
            }
            ((RedBagRecycleViewAdapter.RedBagItemViewHolder) this.adapter.viewHolders.get(position)).setSelected(true);
            // selectedPosition and selectedId are written last, after both highlights have
            // changed.
            this.adapter.selectedPosition = position;
            this.adapter.selectedId = ((RedPocketBean) this.adapter.items.get(position)).id;
        }
    }
}
