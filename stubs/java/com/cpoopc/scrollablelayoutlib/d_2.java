// Replacement for ScrollableLayout written for this app: told each time the header scrolls.
package com.cpoopc.scrollablelayoutlib;

public interface d_2 {

    /** currentY is how far the header has scrolled away, from 0 to maxY, the header's height. */
    void a(int currentY, int maxY);
}
