/*
 * Draws the check drawable to the left of its text and maps setIsSelected straight onto the view's
 * selected state.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.valrira.app.jalmerix.R;

/**
 * Check mark with an optional label. It does not toggle itself: its owner sets the state on click.
 * The state is the view's selected state, which the check drawable shows.
 */
public class MyCheckBox extends TextView {

    public MyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set in code, so it replaces any compound drawables from the layout; the zeros remove the
        // top, right and bottom ones.
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_check_box, 0, 0, 0);
    }

    public void setIsSelected(boolean selected) {
        setSelected(selected);
    }
}
