/*
 * Frame layout measured with its width spec for both dimensions, so under the same constraints its
 * height matches its width.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Layout that keeps a square aspect ratio.
 */
public class SquareLayout extends FrameLayout {

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec twice ties height to width; the height spec is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
