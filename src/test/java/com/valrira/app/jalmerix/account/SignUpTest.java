/*
 * Tests sign-up with an SMS code: success, a wrong code, a phone that is already registered, and
 * local input checks. requestCode reaches the form through the sign-in screen's button, fills in
 * the phone and password, and requests a code. submit then types a code and presses submit. Issued
 * codes are read from BackendServer.lastSmsCode.
 */
package com.valrira.app.jalmerix.account;

import static org.junit.Assert.*;

import android.widget.EditText;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.activity.MainActivity;
import com.valrira.app.jalmerix.ui.activity.SignInActivity;
import com.valrira.app.jalmerix.ui.activity.SignUpActivity;
import com.valrira.stubs.backend.BackendServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SignUpTest extends AppTestCase {

    static SignUpActivity requestCode(String phone) {
        click(open(SignInActivity.class), R.id.btn_sign_up);
        SignUpActivity a = open(SignUpActivity.class, nextStarted());
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_password)).setText("abcdef");
        click(a, R.id.btn_get_code);
        return a;
    }

    static void submit(SignUpActivity a, String code) {
        ((EditText) a.findViewById(R.id.et_code)).setText(code);
        click(a, R.id.btn_submit);
    }

    @Test
    public void signUpWithSmsCode() {
        SignUpActivity a = requestCode("13700137000");
        // The 20s text appears on the form once the code request has gone through.
        waitUntil(() -> texts(a).contains("20s之后"));
        submit(a, BackendServer.lastSmsCode("13700137000"));
        waitUntil(a::isFinishing);
        // A successful sign-up finishes the form, starts the main screen and stores the new user
        // with its phone.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("13700137000", new UserRepository().getPersistentUser().phone);
    }

    @Test
    public void wrongCodeRefused() {
        SignUpActivity a = requestCode("13700137000");
        waitUntil(() -> BackendServer.lastSmsCode("13700137000") != null);
        // Any six digits other than the issued code.
        submit(a, "000000".equals(BackendServer.lastSmsCode("13700137000")) ? "111111" : "000000");
        waitUntil(() -> "验证码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertNull(new UserRepository().getPersistentUser());
    }

    @Test
    public void registeredPhoneGetsNoCode() {
        SignUpActivity a = requestCode("13800138000");
        waitUntil(() -> "获取验证码失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // After the refused request the code button is enabled again, so the user can ask once
        // more.
        assertTrue(a.findViewById(R.id.btn_get_code).isEnabled());
    }

    @Test
    public void inputChecked() {
        // 1380013800 has ten digits, one short of the accepted numbers, so it is refused locally
        // without waiting.
        SignUpActivity a = requestCode("1380013800");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_phone)).setText("13700137000");
        submit(a, "");
        // An empty code is refused at once, before any request.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }
}
