/*
 * Frame layout measured with its height spec for both dimensions, so its width follows its height
 * and the width spec is ignored.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquaredWithHeigthLayout extends FrameLayout {
    public SquaredWithHeigthLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquaredWithHeigthLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
