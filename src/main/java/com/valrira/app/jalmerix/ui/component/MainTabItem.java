/*
 * Colours a tab's text and its compound drawables together from one fraction, blending a fixed
 * grey into the app's primary colour with ArgbEvaluator. setActive is the 0 or 1 case.
 */
package com.valrira.app.jalmerix.ui.component;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.valrira.app.jalmerix.R;

/**
 * One bottom tab: its text with its icon (a compound drawable from the layout), both drawn in one
 * colour that goes from grey (inactive) to the primary colour (active).
 */
public class MainTabItem extends TextView {

    public MainTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The super constructor has already set the layout's drawables, so they are tinted with
        // the inactive colour from the start.
        setColorGradient(0);
    }

    public void setActive(boolean active) {
        setColorGradient(active ? 1 : 0);
    }

    /**
     * 0 is fully inactive and 1 fully active; values between blend the two colours.
     */
    public void setColorGradient(float fraction) {
        // The fraction blends each ARGB channel separately; 0.5 puts every channel halfway between
        // the grey and the primary colour.
        int color = (Integer) new ArgbEvaluator().evaluate(fraction, 0xff555555,
                getResources().getColor(R.color.app_color_primary));
        setTextColor(color);
        for (Drawable icon : getCompoundDrawables()) {
            if (icon != null) {
                // mutate gives this icon its own drawable state, so the colour filter does not
                // tint other views that share the same drawable resource.
                icon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }
}
