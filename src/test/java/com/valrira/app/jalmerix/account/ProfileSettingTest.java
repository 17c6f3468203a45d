/*
 * Tests the signed-in user's profile settings screen. It covers what the screen shows, the editor
 * behind each row (nickname, avatar, phone, user-ID tip) and sign-out. openSettings passes the
 * current user id as the userid extra, so tests sign in first. follow clicks a row and opens
 * whichever activity that click started, typed as the caller expects. Results are read back from
 * the user stored by UserRepository rather than from the screen.
 */
package com.valrira.app.jalmerix.account;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.UserPersistentBean;
import com.valrira.app.jalmerix.ui.activity.EditNicknameActivity;
import com.valrira.app.jalmerix.ui.activity.EditPhoneActivity;
import com.valrira.app.jalmerix.ui.activity.ProfileSettingActivity;
import com.valrira.app.jalmerix.ui.activity.SelectAvatarActivity;
import com.valrira.app.jalmerix.ui.activity.UserIdTipActivity;
import com.valrira.stubs.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ProfileSettingTest extends AppTestCase {

    /**
     * The user id is read at call time, so tests call this after signIn.
     */
    static ProfileSettingActivity openSettings() {
        return open(ProfileSettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProfileSettingActivity.class)
                .putExtra("userid", new UserRepository().getCurrentUserId()));
    }

    /** Clicks a row of the profile settings and opens the screen it starts. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, int row) {
        click(from, row);
        Intent next = nextStarted();
        try {
            // The cast is unchecked: if the started class is not the caller's T, the failure shows
            // as a ClassCastException at the caller's assignment.
            return open((Class<T>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            // Turns a started class that cannot be loaded into a test failure.
            throw new AssertionError(e);
        }
    }

    /**
     * Read fresh from UserRepository on each call; it returns null after sign-out.
     */
    static UserPersistentBean stored() {
        return new UserRepository().getPersistentUser();
    }

    @Test
    public void showsUser() {
        signIn("13800138000", "123456");
        String shown = texts(openSettings());
        assertTrue(shown.contains("10000001"));
        assertTrue(shown.contains("小明"));
        assertTrue(shown.contains("13800138000"));
    }

    @Test
    public void editNickname() {
        signIn("13800138000", "123456");
        EditNicknameActivity a = follow(openSettings(), R.id.profile_setting_nickname);
        ((EditText) a.findViewById(R.id.et_nickname)).setText(" 大明 ");
        click(a, R.id.btn_save);
        waitUntil(a::isFinishing);
        assertEquals("修改昵称", nextStarted().getStringExtra("title"));
        // The spaces typed around the name are gone, so the nickname is stored trimmed.
        assertEquals("大明", stored().nickname);
    }

    @Test
    public void selectAvatar() {
        signIn("13800138000", "123456");
        SelectAvatarActivity a = follow(openSettings(), R.id.profile_setting_avatar);
        click(a, R.id.avatar_item_2);
        click(a, R.id.btn_confirm);
        waitUntil(a::isFinishing);
        // The expected avatar id is the chosen item's string resource, so changing that resource
        // moves the expectation with it.
        assertEquals(a.getString(R.string.avatar_id_2), stored().avatarId);
    }

    @Test
    public void vipAvatarNeedsVip() {
        signIn("13800138000", "123456");
        SelectAvatarActivity a = follow(openSettings(), R.id.profile_setting_avatar);
        click(a, R.id.avatar_vip_item_1);
        click(a, R.id.btn_confirm);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("现在去免费成为VIP会员？", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(a.isFinishing());
        // The refused VIP pick leaves the account's existing avatar_1 in place.
        assertEquals("avatar_1", stored().avatarId);
    }

    @Test
    public void vipAvatarForVip() {
        // This account is accepted for the VIP avatar, where 13800138000 is refused.
        signIn("13900139000", "654321");
        SelectAvatarActivity a = follow(openSettings(), R.id.profile_setting_avatar);
        click(a, R.id.avatar_vip_item_1);
        click(a, R.id.btn_confirm);
        waitUntil(a::isFinishing);
        assertEquals(a.getString(R.string.avatar_vip_id_1), stored().avatarId);
    }

    /**
     * Signs in, opens the phone editor from settings and requests a code for the given number. It
     * returns once the get-code button has been disabled.
     */
    static EditPhoneActivity requestPhoneCode(String phone) {
        signIn("13800138000", "123456");
        EditPhoneActivity a = follow(openSettings(), R.id.profile_setting_phone);
        // The same editor shows 绑定手机号码 instead when it is opened to bind a phone.
        assertTrue(texts(a).contains("修改手机号码"));
        ((EditText) a.findViewById(R.id.ed_new_phone_num)).setText(phone);
        click(a, R.id.btn_get_code);
        waitUntil(() -> !a.findViewById(R.id.btn_get_code).isEnabled());
        return a;
    }

    @Test
    public void changePhone() {
        EditPhoneActivity a = requestPhoneCode("13600136000");
        ((EditText) a.findViewById(R.id.ed_code)).setText(BackendServer.lastSmsCode("13600136000"));
        click(a, R.id.btn_save);
        waitUntil(a::isFinishing);
        assertEquals("手机号码", nextStarted().getStringExtra("title"));
        assertEquals("13600136000", stored().phone);
        // Signing in with the new number and the old password confirms the phone moved on the
        // server too.
        signIn("13600136000", "123456");
    }

    @Test
    public void changePhoneWrongCode() {
        EditPhoneActivity a = requestPhoneCode("13600136000");
        ((EditText) a.findViewById(R.id.ed_code)).setText("000000".equals(BackendServer.lastSmsCode("13600136000")) ? "111111" : "000000");
        click(a, R.id.btn_save);
        waitUntil(() -> "绑定失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed bind leaves the stored phone at the original number.
        assertEquals("13800138000", stored().phone);
    }

    @Test
    public void userIdTip() {
        signIn("13800138000", "123456");
        UserIdTipActivity a = follow(openSettings(), R.id.profile_setting_id);
        assertTrue(texts(a).contains("也可以用来登录"));
    }

    @Test
    public void signOut() {
        signIn("13800138000", "123456");
        ProfileSettingActivity a = openSettings();
        click(a, R.id.btn_sign_out);
        // Sign-out finishes the screen at once, with no wait, and clears the stored user.
        assertTrue(a.isFinishing());
        assertNull(stored());
    }
}
