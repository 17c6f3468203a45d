// Replacement for ScrollableLayout written for this app: knows which page's view scrolls under the header.
package com.cpoopc.scrollablelayoutlib;

import android.view.View;

public class ScrollableHelper {

    private b_2 container;

    public void a(b_2 container) {
        this.container = container;
    }

    /** True when the current page's view is scrolled to its top (or there is none). */
    boolean isTop() {
        View view = container == null ? null : container.a();
        return view == null || !view.canScrollVertically(-1);
    }
}
