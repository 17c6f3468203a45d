package com.valrira.app.jalmerix.ui.fragment;

/**
 * Kept apart from LoadMoreListener, which the paging listeners here implement instead.
 */
public interface OnLoadMoreListener {

    /**
     * Called when the frame load more
     *
     * @param pageNo The page no
     */
    void onLoadMore(int pageNo);
}
