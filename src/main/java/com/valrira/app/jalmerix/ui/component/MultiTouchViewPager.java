/*
 * Extends ViewPager only to catch the IllegalArgumentException that its touch handling can throw.
 * Such an event is reported as not handled, so the pager neither intercepts nor consumes it.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Pager for zoomable pages. A pinch can leave the pager with a pointer index it no longer tracks;
 * such events are dropped instead of crashing.
 */
public class MultiTouchViewPager extends ViewPager {

    public MultiTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the event to the child page, which still gets the events the
            // pager does not intercept.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
