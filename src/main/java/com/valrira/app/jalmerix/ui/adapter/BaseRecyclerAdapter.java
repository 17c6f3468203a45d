/*
 * Base RecyclerView adapter that records whether the list has a header at the first position and a
 * footer at the last, and maps each position to a view type from those flags. Subclasses call
 * bindClickListener while binding, so clicks reach the single listener set through
 * setItemClickListener.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {
    /**
     * The header and footer flags are fixed at construction, and the no-argument constructor turns
     * both off.
     */
    protected final boolean hasHeader;
    protected final View headerView;
    protected final boolean hasFooter;
    protected final View footerView;
    protected RecyclerItemClickListener itemClickListener;

    public BaseRecyclerAdapter() {
        this(false,null,false,null);
    }
    public BaseRecyclerAdapter(boolean hasHeader, View headerView, boolean hasFooter,
                               View footerView) {
        this.hasHeader = hasHeader;
        this.headerView = headerView;
        this.hasFooter = hasFooter;
        this.footerView = footerView;
    }

    protected void bindClickListener(View view, RecyclerView.ViewHolder holder, int position) {
        view.setOnClickListener(new BaseRecyclerClickListener(this, holder, position));
    }

    public void setItemClickListener(
            RecyclerItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public boolean isHeaderPosition(int position) {
        return hasHeader && position == 0;
    }

    public boolean isFooterPosition(int position) {
        // This relies on the subclass's getItemCount including the footer row; with a count of 5,
        // only position 4 is the footer.
        return hasFooter && position == getItemCount() - 1;
    }

    // 1 = header, 2 = footer, 0 = regular item
    @Override
    public int getItemViewType(int position) {
        return isHeaderPosition(position) ? 1 : isFooterPosition(position) ? 2 : 0;
    }
}
