/*
 * Keeps the page count and shows position + 1 over it. setCount resets the display to the first
 * page, so it must come before setActiveItem, or the count shows as 0.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows the current page as a number, "2/5" for the second of five.
 */
public class NumberViewPagerIndicator extends TextView {
    private int count;

    public NumberViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        setActiveItem(0);
    }

    public void setActiveItem(int position) {
        setText((position + 1) + "/" + count);
    }
}
