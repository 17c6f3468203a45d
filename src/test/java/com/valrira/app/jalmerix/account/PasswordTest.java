/*
 * Tests resetting a password from the sign-in screen with an SMS code, and changing it from
 * profile settings, covering both success and refusals. requestReset and modify fill the form and
 * press the button without waiting. Each test then waits for the outcome itself: the screen
 * finishing, a toast, or the code button disabling. Success is proved by signing in again with the
 * new password.
 */
package com.valrira.app.jalmerix.account;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.EditText;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.activity.ForgetPasswordActivity;
import com.valrira.app.jalmerix.ui.activity.ModifyPasswordActivity;
import com.valrira.app.jalmerix.ui.activity.SignInActivity;
import com.valrira.stubs.backend.BackendServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PasswordTest extends AppTestCase {

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Opens the reset form through the sign-in screen's link, then requests a code with the phone
     * and new password already filled in. Only the code field is left for the caller.
     */
    static ForgetPasswordActivity requestReset(String phone) {
        click(open(SignInActivity.class), R.id.tv_forget_password);
        ForgetPasswordActivity a = open(ForgetPasswordActivity.class, nextStarted());
        type(a, R.id.ed_phone_num, phone);
        type(a, R.id.ed_new_password, "newpass1");
        click(a, R.id.btn_get_code);
        return a;
    }

    @Test
    public void forgetPasswordResetsItWithSmsCode() {
        ForgetPasswordActivity a = requestReset("13300133000");
        // Waits for the get-code button to disable before the issued code is read from
        // BackendServer.
        waitUntil(() -> !a.findViewById(R.id.btn_get_code).isEnabled());
        type(a, R.id.ed_code, BackendServer.lastSmsCode("13300133000"));
        click(a, R.id.btn_commit);
        waitUntil(a::isFinishing);
        // The screen started after finishing names the operation in its title extra.
        assertEquals("重置密码", nextStarted().getStringExtra("title"));
        // Signing in with newpass1 is the check that the reset took effect.
        signIn("13300133000", "newpass1");
    }

    @Test
    public void resetRefusals() {
        // The code request for 13711112222 ends in the failure toast checked below.
        requestReset("13711112222");
        waitUntil(() -> "获取验证码失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        ForgetPasswordActivity a = requestReset("13300133000");
        waitUntil(() -> BackendServer.lastSmsCode("13300133000") != null);
        // Picks six digits certain to differ from the issued code: 000000, or 111111 when 000000
        // is the real code.
        type(a, R.id.ed_code, "000000".equals(BackendServer.lastSmsCode("13300133000")) ? "111111" : "000000");
        click(a, R.id.btn_commit);
        waitUntil(() -> "验证码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    static ModifyPasswordActivity modify(String old, String password, String confirm) {
        ModifyPasswordActivity a = ProfileSettingTest.follow(ProfileSettingTest.openSettings(), R.id.profile_setting_password);
        type(a, R.id.ed_old_password, old);
        type(a, R.id.ed_new_password, password);
        type(a, R.id.ed_confirm_password, confirm);
        click(a, R.id.btn_next);
        return a;
    }

    @Test
    public void modifyPassword() {
        signIn("13800138000", "123456");
        ModifyPasswordActivity a = modify("123456", "abcdefg", "abcdefg");
        waitUntil(a::isFinishing);
        assertEquals("修改密码", nextStarted().getStringExtra("title"));
        signIn("13800138000", "abcdefg");
    }

    @Test
    public void modifyRefusals() {
        signIn("13800138000", "123456");
        // The mismatched confirmation is caught locally, so the toast is already there without
        // waiting.
        modify("123456", "abcdefg", "abcdefh");
        assertEquals("两次密码不一样", ShadowToast.getTextOfLatestToast());
        // A wrong old password passes the local checks and is refused by the server, hence the
        // wait and the screen staying open.
        ModifyPasswordActivity a = modify("654321", "abcdefg", "abcdefg");
        waitUntil(() -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }
}
