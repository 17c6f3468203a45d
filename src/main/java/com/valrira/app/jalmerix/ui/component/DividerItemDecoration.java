/*
 * Draws a divider drawable after the children of a RecyclerView laid out as a linear list, and
 * reserves room for it. getItemOffsets adds the drawable's intrinsic height after each item in a
 * vertical list, or its intrinsic width in a horizontal one. onDraw then paints the drawable into
 * that gap, below or to the right of each visible child. The orientation set through
 * setOrientation picks the path for both methods, so the reserved space and the painted divider
 * always agree on the axis.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private int orientation;
    private final boolean showLastDivider;

    public DividerItemDecoration(Context context, int orientation, int drawableResId, boolean showLastDivider) {
        Resources resources = context.getResources();
        this.divider = resources.getDrawable(drawableResId);
        this.showLastDivider = showLastDivider;
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        // Only the two LinearLayoutManager orientation constants are accepted and anything else
        // throws, so after construction orientation is always one of them.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(canvas, parent);
        } else {
            drawHorizontal(canvas, parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        // Counts visible children only. With showLastDivider false, the last on-screen child gets
        // no divider, so 5 children draw 4 dividers. With no children the count is -1 and nothing
        // is drawn.
        final int childCount = showLastDivider ? parent.getChildCount() : parent.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider begins just past the child's bottom margin and is as tall as the
            // drawable's intrinsic height. It spans the parent's width inside its left and right
            // padding.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = showLastDivider ? parent.getChildCount() : parent.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider begins just past the child's right margin and is as wide as the
            // drawable's intrinsic width. It spans the parent's height inside its top and bottom
            // padding.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
