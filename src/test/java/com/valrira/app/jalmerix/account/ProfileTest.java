/*
 * Tests the profile tab of the main screen, opened with the position extra set to 4, both for a
 * signed-in user and with no one signed in. The signed-in test reads the user block and then
 * checks the hand-off to settings. The other test clicks the tab from home and follows the started
 * activities until the sign-in screen appears.
 */
package com.valrira.app.jalmerix.account;

import static org.junit.Assert.*;

import android.content.Intent;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.Start;
import com.valrira.app.jalmerix.ui.activity.MainActivity;
import com.valrira.app.jalmerix.ui.activity.ProfileSettingActivity;
import com.valrira.app.jalmerix.ui.activity.SignInActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends AppTestCase {

    public static MainActivity openProfileTab() {
        return open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("position", 4));
    }

    @Test
    public void profileTabShowsUser() {
        signIn("13800138000", "123456");
        MainActivity main = openProfileTab();
        // The user block may be missing or still empty at first, so the wait checks both
        // conditions.
        waitUntil(() -> main.findViewById(R.id.view_login) != null
                && String.join("\n", Start.texts(main.findViewById(R.id.view_login))).contains("小明\nID:10000001"));
        assertTrue(texts(main).contains("余额：\n100"));
        // Drains the activities started so far, so the nextStarted below returns the one this
        // click starts.
        while (nextStarted() != null) { }
        click(main, R.id.view_profile_enter);
        Intent next = nextStarted();
        assertEquals(ProfileSettingActivity.class.getName(), next.getComponent().getClassName());
        // Settings receives the user's id as an int userid extra, the same extra
        // ProfileSettingTest.openSettings supplies.
        assertEquals(10000001, next.getIntExtra("userid", 0));
    }

    @Test
    public void profileTabAsksToSignIn() {
        MainActivity main = open(MainActivity.class);
        // Home's first-start report done: leaving home cancels it while open, and its callback then toasts 获取失败
        waitUntil(() -> main.getSharedPreferences("app_status", 0).getBoolean("app_actived", false));
        android.view.ViewGroup tabs = (android.view.ViewGroup) main.findViewById(R.id.main_tab);
        // straight from home: the page is created and shown before it is attached
        tabs.getChildAt(4).performClick();
        idleFor(0);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Intent next;
        // Skips other started activities until the sign-in one is found. next ends up null if that
        // screen never started.
        while ((next = nextStarted()) != null && !next.getComponent().getClassName().equals(SignInActivity.class.getName())) { }
        assertNotNull(next);
    }
}
