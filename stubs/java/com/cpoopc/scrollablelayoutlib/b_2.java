// Replacement for ScrollableLayout written for this app: a page whose scrolling view sits under the layout's header.
package com.cpoopc.scrollablelayoutlib;

import android.view.View;

public interface b_2 {

    /** The page's vertically scrolling view (a list or a RecyclerView). */
    View a();
}
