/*
 * Provides a SwipeRefreshLayout whose spinner colours come from the shared
 * RefreshInitializer.colorScheme, read once at construction. The one-argument constructor
 * delegates to the two-argument one with null attributes, so both paths apply the same colours.
 */
package com.valrira.app.jalmerix.refresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Pull-to-refresh container around one content view (a list, a web view or a scrolling layout).
 * Pulling down past the top of the content calls the RefreshListener; setRefreshing(false) hides
 * the spinner again.
 */
public class PullToRefreshView extends SwipeRefreshLayout {

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Views made before RefreshInitializer.init keep the default spinner colours.
        if (RefreshInitializer.colorScheme != null) {
            setColorSchemeColors(RefreshInitializer.colorScheme);
        }
    }
}
