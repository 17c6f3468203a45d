/*
 * ViewFlipper that cycles single-line text items with slide-up animations. A Timer started in the
 * constructor runs FlipTimerTask every 5 seconds after a 5-second delay, and a FlipHandler sits in
 * a package-private field. stopBroadcast ends the Timer. setContent replaces all children with one
 * text view per broadcast.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.jalmerix.api.bean.HrefBean;
import com.valrira.app.jalmerix.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FlipBroadcast extends ViewFlipper {

    Handler handler = new FlipHandler(this);

    private Timer timer = new Timer();
    private TimerTask flipTask = new FlipTimerTask(this);

    public FlipBroadcast(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_up_out));
        timer.schedule(flipTask, 5000, 5000);
    }

    /**
     * A cancelled Timer cannot be rescheduled, so this instance cannot restart its cycle.
     */
    public void stopBroadcast() {
        timer.cancel();
        timer.purge();
    }

    public void setContent(List<HrefBean> broadcasts) {
        removeAllViews();
        for (HrefBean broadcast : broadcasts) {
            TextView view = new TextView(getContext());
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setText(broadcast.text);
            view.setTextAppearance(getContext(), R.style.AppTheme_TextAppearance_Medium);
            // Each item is wrap-content in size and vertically centered in the flipper's frame.
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(-2, -2);
            flp.gravity = Gravity.CENTER_VERTICAL;
            view.setLayoutParams(flp);
            addView(view);
        }
    }

}
