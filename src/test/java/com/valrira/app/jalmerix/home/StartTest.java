/*
 * Covers the app's launch path and the guide's last page. Start.launch is called twice in one
 * test: the first call must yield the guide and the second the main screen, so the first run is
 * remembered between the calls. The second test checks that exactly one guide page shows the
 * actions, and which screens each action starts.
 */
package com.valrira.app.jalmerix.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.Start;
import com.valrira.app.jalmerix.ui.activity.GuideActivity;
import com.valrira.app.jalmerix.ui.activity.MainActivity;
import com.valrira.app.jalmerix.ui.activity.SignInActivity;
import com.valrira.app.jalmerix.ui.activity.SignUpActivity;

import org.junit.Test;

public class StartTest extends AppTestCase {

    /** The first run opens the guide; the next run passes the splash to the main screen with the backend's products. */
    @Test
    public void firstRunGuideNextRunMainWithProducts() throws Exception {
        assertEquals(GuideActivity.class, Start.launch().getClass());
        Activity main = Start.launch();
        assertEquals(MainActivity.class, main.getClass());
        // Both product names come from the backend, so the wait shows the list has loaded.
        waitUntil(() -> texts(main).contains("智能手机 64G") && texts(main).contains("蓝牙耳机"));
    }

    /** Only the guide's last page offers its actions: skip opens the main screen; sign-in and sign-up open in front of it. */
    @Test
    public void guideLastPageActions() {
        GuideActivity guide = open(GuideActivity.class);
        ViewPager pages = guide.findViewById(R.id.viewpager_content);
        // Jumps to the last page without animation; a short idle then settles the pages.
        pages.setCurrentItem(2, false);
        idleFor(100);
        View last = null;
        // Checks every page the pager holds; a second page with visible actions fails the null
        // check.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).findViewById(R.id.view_action).getVisibility() == View.VISIBLE) {
                assertEquals(null, last);
                last = pages.getChildAt(i);
            }
        }
        last.findViewById(R.id.tv_skip).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // the latest start comes first
        last.findViewById(R.id.btn_sign_in).performClick();
        // Each sign-in or sign-up tap also starts MainActivity, which comes off the queue after
        // the action's own screen.
        Intent signIn = nextStarted();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        // fromWhere tells the sign-in screen it was opened from the guide.
        assertEquals("GuideView", signIn.getStringExtra("fromWhere"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        last.findViewById(R.id.btn_sign_up).performClick();
        assertEquals(SignUpActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
