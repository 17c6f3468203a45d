/*
 * Image view measured with its width spec for both dimensions, so it ends up as tall as it is
 * wide.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquaredImageView extends ImageView {

    public SquaredImageView(Context context) {
        super(context);
    }

    public SquaredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquaredImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
