/*
 * ViewPager that runs an AutoScrollTask on a background Timer every 100 ms from construction until
 * stopAutoScroll. The handler, the paused flag and touchState are package-private. Touch events,
 * window attach and detach, and the pause and resume methods set paused. scrollToNext advances one
 * page and wraps to the first.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.Timer;
import java.util.TimerTask;

public class AutoScrollViewPager extends ViewPager {

    private Timer timer = new Timer();
    Handler handler = new AutoScrollHandler(this);

    boolean paused;

    private TimerTask scrollTask = new AutoScrollTask(this);

    int touchState;

    public AutoScrollViewPager(Context context) {
        this(context, null);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scheduling starts in the constructor, with a 100 ms first delay and a 100 ms period,
        // before the view is attached.
        timer.schedule(scrollTask, 100, 100);
    }

    /**
     * With 5 pages, the last item (4) animates back to 0; with no adapter nothing happens.
     */
    final void scrollToNext() {
        if (getAdapter() != null) {
            if (getCurrentItem() < getAdapter().getCount() - 1) {
                setCurrentItem(getCurrentItem() + 1, true);
            } else {
                setCurrentItem(0, true);
            }
        }
    }

    /**
     * A cancelled Timer cannot schedule again, and this class has no way to restart scrolling.
     */
    public void stopAutoScroll() {
        timer.cancel();
        timer.purge();
    }

    public void pauseAutoScroll() {
        paused = true;
    }

    public void resumeAutoScroll() {
        paused = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        paused = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        paused = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Pauses on touch down and resumes on up or cancel. Once the pager takes over a drag,
            // later events go to onTouchEvent instead of here, so up and cancel are handled there
            // too.
            case MotionEvent.ACTION_DOWN:
                paused = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchState = 0;
                paused = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchState = 0;
                paused = false;
                break;
        }
        return super.onTouchEvent(ev);
    }


}
