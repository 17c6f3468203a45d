/*
 * Tests phone-and-password sign-in: what is stored on success, that the session lasts across a
 * rerun of application start-up, server refusals and local input checks. submit fills the sign-in
 * form and clicks submit without waiting. Local checks toast at once, while server replies are
 * waited for.
 */
package com.valrira.app.jalmerix.account;

import static org.junit.Assert.*;

import android.widget.EditText;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.UserPersistentBean;
import com.valrira.app.jalmerix.ui.activity.SignInActivity;
import com.valrira.app.jalmerix.ui.activity.UserFeedbackActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppTestCase {

    static SignInActivity submit(String phone, String password) {
        SignInActivity a = open(SignInActivity.class);
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_password)).setText(password);
        click(a, R.id.btn_submit);
        return a;
    }

    @Test
    public void signInStoresUserAndRemembersPhone() {
        signIn("13800138000", "123456");
        UserPersistentBean user = new UserRepository().getPersistentUser();
        assertEquals(Integer.valueOf(10000001), user.userId);
        assertEquals("小明", user.nickname);
        assertEquals(100.0, user.miCoin, 0);
        SignInActivity again = open(SignInActivity.class);
        // A new sign-in screen opens with the last used phone already filled in.
        assertEquals("13800138000", ((EditText) again.findViewById(R.id.et_phone)).getText().toString());
    }

    /** After a restart the app still has the user and the server still knows the session (cookie store). */
    @Test
    public void signInSurvivesRestart() {
        signIn("13800138000", "123456");
        // Reruns the application's onCreate in place. The feedback send below only finishes if the
        // stored session survived it.
        RuntimeEnvironment.getApplication().onCreate();
        UserFeedbackActivity a = SettingsTest.openFeedback();
        click(a, R.id.btn_send);
        waitUntil(a::isFinishing);
    }

    @Test
    public void refusedSignIns() {
        submit("13800138000", "wrong1");
        waitUntil(() -> "密码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        submit("13711112222", "123456");
        waitUntil(() -> "用户名不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal stores a user.
        assertNull(new UserRepository().getPersistentUser());
    }

    @Test
    public void inputChecked() {
        // 123456 is accepted neither as a phone number nor as an ID.
        SignInActivity a = submit("123456", "123456");
        assertEquals("请输入正确手机号或ID", ShadowToast.getTextOfLatestToast());
        // 10000001 passes the account check as a user ID, so the five-character password is what
        // is refused.
        submit("10000001", "12345");
        assertEquals("请输入6~20位字符密码", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
