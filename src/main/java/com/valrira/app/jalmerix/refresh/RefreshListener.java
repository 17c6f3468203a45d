package com.valrira.app.jalmerix.refresh;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Called by PullToRefreshView when the user pulls the content down to refresh.
 */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
