/*
 * TabLayout that draws thin vertical dividers between tabs after its normal drawing. For n tabs it
 * draws n-1 lines at equal fractions of the width, inset 12 px from top and bottom, in the app
 * divider color.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

import com.valrira.app.jalmerix.R;

public class DividedTabLayout extends TabLayout {

    private final int dividerPadding = 12;
    private final int dividerWidth = 1;
    private final Paint dividerPaint;
    private int tabCount = 0;

    public DividedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dividerPaint = new Paint();
        dividerPaint.setStrokeWidth(dividerWidth);
        dividerPaint.setColor(getResources().getColor(R.color.app_list_divider));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        tabCount = getTabCount();
        for (int i = 0; i < tabCount - 1; i++) {
            // Uses integer division: a width of 1000 with 3 tabs gives 333, so lines fall at 333
            // and 666.
            canvas.drawLine(getWidth() / tabCount * (i + 1), dividerPadding, getWidth() / tabCount * (i + 1),
                    getHeight() - dividerPadding, dividerPaint);
        }
    }
}
