/*
 * Tests the settings screen: sign-out, about, feedback, an expired session, update checks and the
 * notification screen. Signed-in state is observed through UserRepository and the cookie_store
 * shared preferences. Tests set the jalmerix.update.* system properties to make an update appear.
 * noUpdate clears them after every test, because system properties outlive a test.
 */
package com.valrira.app.jalmerix.account;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.activity.AboutActivity;
import com.valrira.app.jalmerix.ui.activity.CheckUpdateActivity;
import com.valrira.app.jalmerix.ui.activity.NotificationActivity;
import com.valrira.app.jalmerix.ui.activity.SettingActivity;
import com.valrira.app.jalmerix.ui.activity.SignInActivity;
import com.valrira.app.jalmerix.ui.activity.UserFeedbackActivity;
import com.valrira.stubs.backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTestCase {

    @After
    public void noUpdate() {
        System.clearProperty("jalmerix.update.version");
        System.clearProperty("jalmerix.update.log");
        System.clearProperty("jalmerix.update.size");
    }

    static boolean hasCookies() {
        // Any entry in cookie_store counts as a held session.
        return !RuntimeEnvironment.getApplication().getSharedPreferences("cookie_store", 0).getAll().isEmpty();
    }

    @Test
    public void signOutClearsUserAndSession() {
        signIn("13800138000", "123456");
        assertTrue(hasCookies());
        SettingActivity a = open(SettingActivity.class);
        click(a, R.id.btn_sign_out);
        assertTrue(a.isFinishing());
        assertNull(new UserRepository().getPersistentUser());
        assertFalse(hasCookies());
        // A freshly opened settings screen hides the sign-out button once no one is signed in.
        assertEquals(View.GONE, open(SettingActivity.class).findViewById(R.id.btn_sign_out).getVisibility());
    }

    @Test
    public void about() {
        SettingActivity a = open(SettingActivity.class);
        click(a, R.id.setting_item_about);
        AboutActivity about = open(AboutActivity.class, nextStarted());
        // The service terms text stays hidden until the service row is clicked.
        assertFalse(texts(about).contains("使用本应用即表示"));
        click(about, R.id.service_item);
        assertTrue(texts(about).contains("使用本应用即表示"));
    }

    static UserFeedbackActivity openFeedback() {
        click(open(SettingActivity.class), R.id.setting_item_feedback);
        UserFeedbackActivity a = open(UserFeedbackActivity.class, nextStarted());
        ((EditText) a.findViewById(R.id.ed_content)).setText("金币没有到账");
        return a;
    }

    @Test
    public void feedback() {
        signIn("13800138000", "123456");
        UserFeedbackActivity a = openFeedback();
        click(a, R.id.btn_send);
        waitUntil(a::isFinishing);
        // The screen started after sending carries the thanks text as its content extra.
        assertEquals("感谢您的反馈", nextStarted().getStringExtra("content"));
    }

    @Test
    public void feedbackNeedsSignIn() {
        UserFeedbackActivity a = openFeedback();
        click(a, R.id.btn_send);
        // Without a session, sending is refused locally at once and the sign-in screen starts.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A 403 (session gone on the server) signs the app out and offers to sign in again. */
    @Test
    public void expiredSessionLogsOut() {
        signIn("13800138000", "123456");
        UserFeedbackActivity a = openFeedback();
        // Resetting the server drops its sessions while the app keeps its cookies and stored user,
        // so the send meets the 403.
        BackendServer.reset();
        click(a, R.id.btn_send);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertNull(new UserRepository().getPersistentUser());
        assertFalse(hasCookies());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("未登录或登录已失效", Shadows.shadowOf(dialog).getMessage().toString());
        // Pressing the dialog's positive button is what starts sign-in.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(0);
        assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void checkUpdateNone() {
        click(open(SettingActivity.class), R.id.view_check_update);
        // With no update properties set, the check answers with a toast straight away and starts
        // nothing.
        assertEquals("没有更新", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void checkUpdateFoundAndIgnored() {
        System.setProperty("jalmerix.update.version", "9.9.9");
        // The force:0 suffix is stripped from the shown log, and with 0 the update can still be
        // skipped.
        System.setProperty("jalmerix.update.log", "修复问题 force:0");
        // Shown as 1.50K: 1536 / 1024 = 1.5, printed with two decimals.
        System.setProperty("jalmerix.update.size", "1536");
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.view_check_update);
        CheckUpdateActivity a = open(CheckUpdateActivity.class, nextStarted());
        assertTrue(texts(a).contains("最新版本：9.9.9\n\n更新内容：\n修复问题\n\n更新大小：1.50K"));
        ((CheckBox) a.findViewById(R.id.umeng_update_id_check)).setChecked(true);
        click(a, R.id.umeng_update_id_cancel);
        assertTrue(a.isFinishing());
        click(settings, R.id.view_check_update);
        assertEquals("没有更新", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void updateLogWithoutForceMarkShowsWhole() {
        System.setProperty("jalmerix.update.version", "9.9.9");
        System.setProperty("jalmerix.update.log", "修复问题");
        click(open(SettingActivity.class), R.id.view_check_update);
        CheckUpdateActivity a = open(CheckUpdateActivity.class, nextStarted());
        // With no force mark, the whole log is shown unchanged.
        assertTrue(texts(a).contains("更新内容：\n修复问题\n\n"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.umeng_update_id_cancel).getVisibility());
    }

    @Test
    public void forcedUpdateCannotBeSkipped() {
        System.setProperty("jalmerix.update.version", "9.9.9");
        // With force:3, cancel is hidden and the back button leaves the screen open.
        System.setProperty("jalmerix.update.log", "重要更新 force:3");
        click(open(SettingActivity.class), R.id.view_check_update);
        CheckUpdateActivity a = open(CheckUpdateActivity.class, nextStarted());
        assertEquals(View.GONE, a.findViewById(R.id.umeng_update_id_cancel).getVisibility());
        a.onBackPressed();
        assertFalse(a.isFinishing());
    }

    @Test
    public void notifications() {
        assertTrue(texts(open(NotificationActivity.class)).contains("消息通知\n系统通知"));
    }
}
