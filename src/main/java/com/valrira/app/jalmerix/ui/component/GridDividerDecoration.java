/*
 * Draws a divider drawable between the cells of a RecyclerView grid laid out by a
 * GridLayoutManager or StaggeredGridLayoutManager. getItemOffsets reserves room to the right of
 * and below each cell, except for cells that isBottomEdge or isRightEdge place on the last row or
 * column. Those tests use the adapter position, span count and adapter item count. onDraw then
 * paints strips into that room after every visible child. Header and footer flags shift the tested
 * position by one.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final boolean headerEnabled;
    private final boolean footerEnabled;

    public GridDividerDecoration(Context context, int divider, boolean headerEnabled, boolean footerEnabled) {
        this.divider = context.getResources().getDrawable(divider);
        this.headerEnabled = headerEnabled;
        this.footerEnabled = footerEnabled;
    }

    /**
     * Returns the span count of either grid manager, and -1 for any other layout manager.
     */
    private int getSpanCount2(RecyclerView parent) {
        // Determine the number of columns in the grid.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return -1;
    }

    /**
     * Last-column test. With a header, the position is shifted down one so the header is not
     * counted as a cell; e.g. spanCount 3 and position 5 without a header gives (5+1)%3 == 0, the
     * third column.
     */
    private boolean isRightEdge(RecyclerView parent, int position, int spanCount, int childCount) {
        // Find position of child adjusted for prepended views.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (headerEnabled) {
            --position;
        }
        if (layoutManager instanceof GridLayoutManager) {
            if ((position + 1) % spanCount == 0) { // Item is in the last column
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int _orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (_orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((position + 1) % spanCount == 0) { // Item is in the last column
                    return true;
                }
            } else {
                // A horizontal staggered grid fills one column per spanCount items, so the last
                // column starts at the item count rounded down to a multiple of spanCount; e.g. 10
                // items at span 3 gives 9.
                childCount = childCount - childCount % spanCount;
                if (position >= childCount)
                    return true;// Item is in the last column
            }
        }
        return false;
    }

    /**
     * Last-row test, mirroring isRightEdge with rows and columns swapped for horizontal staggered
     * grids; a footer moves the position up one so the items just before it count toward the last
     * row.
     */
    private boolean isBottomEdge(RecyclerView parent, int position, int spanCount, int childCount) {
        // Adjust position for an appended footer.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (footerEnabled) {
            ++position;
        }
        if (layoutManager instanceof GridLayoutManager) {
            // Positions at or past the item count rounded down to a multiple of spanCount are in
            // the last row; e.g. 10 items at span 3 gives a cut of 9, so only position 9.
            childCount = childCount - childCount % spanCount;
            if (position >= childCount)
                return true;// Item is in the last row
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int _orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (_orientation == StaggeredGridLayoutManager.VERTICAL) {
                childCount = childCount - childCount % spanCount;
                if (position >= childCount)
                    return true;// Item is in the last row
            } else {
                if ((position + 1) % spanCount == 0) { // Item is in the last row
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Paints a strip of the divider's intrinsic height below each visible child, extended right by
     * the divider width so it also covers the corner where it meets the vertical strip.
     */
    public void drawHorizontalDividers(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin + divider.getIntrinsicWidth();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    /**
     * Paints a strip of the divider's intrinsic width to the right of each visible child, spanning
     * the child's height plus its vertical margins.
     */
    public void drawVerticalDividers(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;

            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        int spanCount = getSpanCount2(parent);
        int childCount = parent.getAdapter().getItemCount();
        if (isBottomEdge(parent, position, spanCount, childCount))
            // item is in bottom row, needs only right divider
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        else if (isRightEdge(parent, position, spanCount, childCount))
            // item is in right edge, needs only bottom divider
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        else
            // item is not in right edge or bottom row, needs right and bottom divider
            outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // onDraw paints beneath the children, into the gaps set by getItemOffsets.
        drawHorizontalDividers(canvas, parent);
        drawVerticalDividers(canvas, parent);
    }
}
