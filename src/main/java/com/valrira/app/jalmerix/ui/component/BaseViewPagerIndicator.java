/*
 * Row of centered dot ImageViews that marks the active page. Styled attributes read at
 * construction fix the dot size, the spacing and the optional active and inactive drawables.
 * setCount rebuilds the dots and activates the first. setActiveItem restores the previous dot and
 * highlights the new one: it swaps drawables, or tints with the primary color when no active
 * drawable is set.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseViewPagerIndicator extends LinearLayout {

    private int dotSize;//dot大小
    private int dotSpacing;//dot间距
    private int activeDrawableRes;//可选（已选）
    private int inactiveDrawableRes;//可选（未选）

    private Context context;
    private List<ImageView> dots = new ArrayList<>();

    private int activeIndex = 0;

    public BaseViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseViewPagerIndicator);
        // Attributes are read by index in the styleable: 2 is the size (default 5dp), 3 the
        // spacing (default 16dp), 0 and 1 the active and inactive drawables, with -1 meaning
        // unset.
        dotSize = typedArray.getDimensionPixelSize(2, DensityUtil.dipToPx(context, 5));
        dotSpacing = typedArray.getDimensionPixelOffset(3, DensityUtil.dipToPx(context, 16));
        activeDrawableRes = typedArray.getResourceId(0, -1);
        inactiveDrawableRes = typedArray.getResourceId(1, -1);
        typedArray.recycle();
    }

    private void removeDots() {
        for (ImageView imageView : dots) {
            removeView(imageView);
        }
    }

    public void setActiveItem(int position) {
        if (dots.size() == 0) {
            return;
        }
        // Positions past the end wrap: with 5 dots, position 7 selects dot 2.
        int i = position >= dots.size() ? position % dots.size() : position;
        // Skips the reset when activeIndex no longer fits, for example after a rebuild with fewer
        // dots.
        if (activeIndex < dots.size()) {
            if (activeDrawableRes <= 0) {
                dots.get(activeIndex).clearColorFilter();
            } else {
                dots.get(activeIndex).setImageResource(inactiveDrawableRes <= 0 ? R.drawable.dot_white : inactiveDrawableRes);
            }

        }
        if (activeDrawableRes <= 0) {
            dots.get(i).setColorFilter(getResources().getColor(R.color.app_color_primary));
        } else {
            dots.get(i).setImageResource(activeDrawableRes);
        }
        activeIndex = i;
    }

    public void setCount(int count) {
        removeDots();
        dots = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(context);
            // Each dot is dotSpacing wide and dotSize high, so the gaps between dots come from the
            // width of each box rather than from margins.
            dot.setLayoutParams(new LayoutParams(dotSpacing, dotSize));
            if (inactiveDrawableRes <= 0) {
                dot.setImageResource(R.drawable.dot_white);
            } else {
                dot.setImageResource(inactiveDrawableRes);
            }
            dots.add(dot);
            addView(dot);
        }
        // With count 0 this returns at once and leaves activeIndex unchanged.
        setActiveItem(0);
    }

}
