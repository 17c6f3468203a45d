/*
 * A linear layout manager that drives paged loading. When scrolling stops with the last item
 * visible it asks the listener for the next page, and the adapter inserts that follow mark that
 * page as loaded. The loading flag blocks repeat requests until an insert, or a full data change
 * with items, arrives. pageIndex counts the pages received, so each request asks for pageIndex +
 * 1. A full data change resets the count to one page, and an empty insert tells the listener that
 * nothing more came.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valrira.app.jalmerix.common.LoadMoreLayout;
import com.valrira.app.jalmerix.common.LoadMoreListener;

public class LoadMoreLinearLayoutManager extends LinearLayoutManager implements LoadMoreLayout {

    private LoadMoreListener loadMoreListener;

    /**
     * Public switch checked on each idle scroll. While it is true no new page is requested, but
     * loads already under way still finish and notify the listener.
     */
    public boolean loadMoreDisabled = false;
    /**
     * Counts the pages received so far. It is 0 before any data arrives, so the first request asks
     * for page 1.
     */
    private int pageIndex = 0;
    private boolean loading = false;

    public LoadMoreLinearLayoutManager(Context context) {
        super(context);
    }

    public LoadMoreLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsAdded(recyclerView, positionStart, itemCount);

        // Any insert, including an empty one forwarded from the observer, clears loading so that a
        // later scroll can request again. Only a non-empty insert advances the page count.
        loading = false;

        if (loadMoreListener != null) {
            if (itemCount > 0) {
                pageIndex++;
            }

            loadMoreListener.onLoadFinished(itemCount > 0);
        }
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        // RecyclerView drops an empty insert before onItemsAdded, so an empty page is passed on here.
        if (newAdapter != null) {
            newAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    // Only empty inserts are forwarded here, so a non-empty insert is not counted
                    // twice.
                    if (itemCount == 0) {
                        onItemsAdded(null, positionStart, 0);
                    }
                }
            });
        }
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        super.onItemsChanged(recyclerView);

        // A full change with items is treated as a fresh first page. An empty data set leaves
        // loading and pageIndex as they were and notifies no one.
        if (getItemCount() > 0) {
            loading = false;
            pageIndex = 1;

            if (loadMoreListener != null) {
                loadMoreListener.onLoadFinished(true);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Requests only when scrolling is idle, nothing is loading, loading is not disabled,
            // and the very last item is visible. With 20 items, this triggers once position 19 is
            // on screen.
            if (!loading && findLastVisibleItemPosition() >= getItemCount() - 1 && !loadMoreDisabled) {
                loading = true;

                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore(pageIndex + 1);
                }
            }
        }
    }
}
