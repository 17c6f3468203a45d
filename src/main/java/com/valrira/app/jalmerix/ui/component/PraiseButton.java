/*
 * Shows a praise count beside an icon that is set in code on the left. setIsActive only toggles
 * the selected state, and setPraiseCount writes the number as plain text, so 12 shows as "12".
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.valrira.app.jalmerix.R;

/**
 * Praise icon with the praise count. Active (praised by me) is the view's selected state, which
 * the icon drawable shows.
 */
public class PraiseButton extends TextView {

    public PraiseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_praise_button, 0, 0, 0);
    }

    public void setIsActive(boolean active) {
        setSelected(active);
    }

    public void setPraiseCount(int count) {
        setText(String.valueOf(count));
    }
}
