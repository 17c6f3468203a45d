/*
 * Computes the padding around each item of a RecyclerView grid, using either one spacing for all
 * four sides or separate values from a Rect. With a GridLayoutManager it zeroes the sides that
 * meet the grid's edge: left for the first column and right for the last. When includeEdge is
 * false it also zeroes top for the first row and bottom for items near the end. In reverse mode
 * position 0 keeps full spacing, and the tests are shifted by one so the grid is treated as
 * starting at position 1. With any other layout manager every side keeps full spacing.
 */
package com.valrira.app.jalmerix.ui.component;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final Rect spacing;
    private final int defaultSpacing;
    private final boolean includeEdge;
    private final boolean reverse;

    public GridSpacingItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = null;
        this.defaultSpacing = spacing;
        this.includeEdge = includeEdge;
        reverse = false;
    }

    public GridSpacingItemDecoration(Rect spacing, boolean includeEdge) {
        this.spacing = spacing;
        defaultSpacing = 0;
        this.includeEdge = includeEdge;
        reverse = false;
    }

    public GridSpacingItemDecoration(Rect spacing, boolean includeEdge, boolean reverse) {
        this.spacing = spacing;
        defaultSpacing = 0;
        this.includeEdge = includeEdge;
        this.reverse = reverse;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Each side starts at the single spacing value, which is 0 for the Rect constructors. A
        // non-null Rect then overrides all four sides.
        int left = defaultSpacing, top = defaultSpacing, right = defaultSpacing, bottom = defaultSpacing;

        if (this.spacing != null) {
            left = this.spacing.left;
            top = this.spacing.top;
            right = this.spacing.right;
            bottom = this.spacing.bottom;
        }

        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int position = gridLayoutManager.getPosition(view);
            int spanCount = gridLayoutManager.getSpanCount();
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (reverse) {
                // Reverse mode takes the adapter count minus one, matching the shift that leaves
                // position 0 out of the grid math.
                int itemCount = (adapter != null) ? adapter.getItemCount() - 1 : 0;
                if (position != 0) {
                    if (!includeEdge) {
                        if (position - 1 < spanCount) {
                            top = 0;
                        }
                    }
                    // With 3 spans, positions 1, 4 and 7 count as the first column and lose their
                    // left spacing. Positions 3, 6 and 9 count as the last column and lose their
                    // right spacing.
                    if ((position - 1) % spanCount == 0) {
                        left = 0;
                    }

                    if (!includeEdge) {
                        // With 10 adapter items and 3 spans, itemCount is 9, and 9 - (p - 2) < 3
                        // holds only for p = 9.
                        if (itemCount - (position - 2) < spanCount) {
                            bottom = 0;
                        }
                    }
                    if (position % spanCount == 0) {
                        right = 0;
                    }
                }
            } else {
                int itemCount = (adapter != null) ? adapter.getItemCount() : 0;
                if (!includeEdge) {
                    // Row test: with 3 spans, positions 0 to 2 form the first row and lose their
                    // top spacing unless includeEdge is set.
                    if (position < spanCount) {
                        top = 0;
                    }
                }
                if (position % spanCount == 0) {
                    left = 0;
                }

                if (!includeEdge) {
                    // With 9 items and 3 spans, 9 - (p - 1) < 3 holds only for p = 8, so only that
                    // item loses its bottom spacing.
                    if (itemCount - (position - 1) < spanCount) {
                        bottom = 0;
                    }
                }
                // With 3 spans, positions 2, 5 and 8 end a row and lose their right spacing.
                // Positions 0, 3 and 6 lose their left spacing.
                if ((position + 1) % spanCount == 0) {
                    right = 0;
                }
            }
        }
        outRect.set(left, top, right, bottom);
    }
}
