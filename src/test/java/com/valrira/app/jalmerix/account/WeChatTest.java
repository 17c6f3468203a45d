/*
 * Tests WeChat sign-in and binding. A first WeChat sign-in creates a user without a phone, and a
 * phone can then be bound to it. WeChat can be bound to a phone account, either account can take
 * over a phone or WeChat held by the other, and WeChat can be unbound. Each flow clicks a WeChat
 * button and opens the WXEntryActivity started as the reply. It then answers the app's dialogs,
 * whose texts answerDialog and dialogShows read with Start.texts. Outcomes are read from the
 * stored user.
 */
package com.valrira.app.jalmerix.account;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.Start;
import com.valrira.app.jalmerix.bean.UserPersistentBean;
import com.valrira.app.jalmerix.ui.activity.EditPhoneActivity;
import com.valrira.app.jalmerix.ui.activity.ProfileSettingActivity;
import com.valrira.app.jalmerix.ui.activity.SignInActivity;
import com.valrira.app.jalmerix.wxapi.WXEntryActivity;
import com.valrira.stubs.backend.BackendServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WeChatTest extends AppTestCase {

    /** Opens the WeChat reply screen that the WeChat stand-in started. */
    static WXEntryActivity weChatAnswers() {
        Intent next = nextStarted();
        assertEquals(WXEntryActivity.class.getName(), next.getComponent().getClassName());
        return open(WXEntryActivity.class, next);
    }

    /** Checks the shown app dialog's text and presses one of its buttons. */
    static void answerDialog(String text, int button) {
        // Only the latest dialog is used; earlier ones are ignored even if they are still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.join("\n", Start.texts(dialog.getWindow().getDecorView())).contains(text));
        // The button is looked up inside the dialog, so the id must belong to that dialog's
        // layout.
        dialog.findViewById(button).performClick();
        idleFor(0);
    }

    /** Whether the latest dialog is showing with this text (an earlier dialog may still be showing). */
    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // isShowing is checked too, because the latest dialog may already have been dismissed.
        return dialog != null && dialog.isShowing()
                && String.join("\n", Start.texts(dialog.getWindow().getDecorView())).contains(text);
    }

    static UserPersistentBean stored() {
        return new UserRepository().getPersistentUser();
    }

    /** Signs in with WeChat from the sign-in screen; a first sign-in makes a user without phone. */
    static WXEntryActivity weChatSignIn(SignInActivity signIn) {
        click(signIn, R.id.image_wechat_login);
        WXEntryActivity wx = weChatAnswers();
        // A stored user shows that the WeChat reply has been handled.
        waitUntil(() -> stored() != null);
        return wx;
    }

    static void weChatBind() {
        // Signs in to a phone account and binds WeChat from settings. It returns once the reply
        // screen is opened, so callers wait for the result.
        signIn("13800138000", "123456");
        click(ProfileSettingTest.openSettings(), R.id.profile_setting_weichat);
        weChatAnswers();
    }

    @Test
    public void weChatSignInMakesNewUser() {
        SignInActivity signIn = open(SignInActivity.class);
        WXEntryActivity wx = weChatSignIn(signIn);
        assertEquals("微信用户", stored().nickname);
        // Declining the bind-phone offer finishes both the reply screen and the sign-in screen and
        // toasts success.
        answerDialog("绑定手机号后", R.id.btn_negative);
        assertTrue(wx.isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(signIn.isFinishing());
    }

    @Test
    public void bindPhoneAfterWeChatSignIn() {
        weChatSignIn(open(SignInActivity.class));
        answerDialog("绑定手机号后", R.id.btn_positive);
        EditPhoneActivity a = open(EditPhoneActivity.class, nextStarted());
        // Opened from this offer, the phone editor shows its bind heading rather than the change
        // heading.
        assertTrue(texts(a).contains("绑定手机号码"));
        ((EditText) a.findViewById(R.id.ed_new_phone_num)).setText("13600136000");
        click(a, R.id.btn_get_code);
        waitUntil(() -> BackendServer.lastSmsCode("13600136000") != null);
        ((EditText) a.findViewById(R.id.ed_code)).setText(BackendServer.lastSmsCode("13600136000"));
        click(a, R.id.btn_save);
        waitUntil(a::isFinishing);
        assertEquals("13600136000", stored().phone);
    }

    /** Server code 102 (phone held by another account) offers to move the phone over. */
    @Test
    public void bindPhoneHeldByAnotherAccount() {
        weChatSignIn(open(SignInActivity.class));
        answerDialog("绑定手机号后", R.id.btn_positive);
        EditPhoneActivity a = open(EditPhoneActivity.class, nextStarted());
        ((EditText) a.findViewById(R.id.ed_new_phone_num)).setText("13800138000");
        click(a, R.id.btn_get_code);
        waitUntil(() -> BackendServer.lastSmsCode("13800138000") != null);
        ((EditText) a.findViewById(R.id.ed_code)).setText(BackendServer.lastSmsCode("13800138000"));
        click(a, R.id.btn_save);
        waitUntil(() -> dialogShows("此号码已被注册"));
        // Accepting moves the phone to this WeChat user, and the editor then finishes.
        answerDialog("此号码已被注册", R.id.btn_positive);
        waitUntil(a::isFinishing);
        assertEquals("13800138000", stored().phone);
    }

    @Test
    public void bindWeChat() {
        weChatBind();
        // The bind completes later, and isWeChatBinded on the stored user turns true when it does.
        waitUntil(() -> stored().isWeChatBinded);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    /** Server code 109 (WeChat held by another account) offers to move the WeChat over. */
    @Test
    public void bindWeChatHeldByAnotherAccount() {
        // This WeChat sign-in first ties the WeChat to a new account, so binding it to 13800138000
        // afterwards meets code 109.
        weChatSignIn(open(SignInActivity.class));
        weChatBind();
        waitUntil(() -> dialogShows("此微信已被注册"));
        answerDialog("此微信已被注册", R.id.btn_positive);
        waitUntil(() -> stored().isWeChatBinded);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unbindWeChat() {
        weChatBind();
        waitUntil(() -> stored().isWeChatBinded);
        ProfileSettingActivity settings = ProfileSettingTest.openSettings();
        // The row reads 已绑定 while WeChat is bound, and clicking it then offers to unbind.
        assertTrue(texts(settings).contains("已绑定"));
        click(settings, R.id.profile_setting_weichat);
        answerDialog("解除绑定后", R.id.btn_positive);
        waitUntil(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(stored().isWeChatBinded);
        // The settings screen that is already open updates the row text in place after unbinding.
        assertTrue(texts(settings).contains("立即绑定"));
    }
}
