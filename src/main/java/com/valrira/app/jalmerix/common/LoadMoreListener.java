package com.valrira.app.jalmerix.common;

public interface LoadMoreListener {
    /**
     * The layout managers call onLoadMore with the next page number, and onLoadFinished with
     * whether the last load brought items.
     */
    void onLoadMore(int startPage);
    void onLoadFinished(boolean hasMoreData);
}
