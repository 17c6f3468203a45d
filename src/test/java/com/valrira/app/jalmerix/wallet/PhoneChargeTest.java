/*
 * Covers the phone charge path: the VIP page, choosing a plan for a number, paying by Alipay only,
 * and the result screen. AliPayTask.setPaidForTest chooses whether Alipay reports success.
 * payConfirmed also has the billing side confirm, so only that path grants membership or records a
 * bill. The last test covers the refusals, which depend on a plan being chosen, on sign-in, and on
 * two kinds of wrong number. Expected dates use day(), so they follow the JVM's default time zone.
 */
package com.valrira.app.jalmerix.wallet;

import static com.valrira.app.jalmerix.wallet.WalletSteps.payConfirmed;
import static com.valrira.app.jalmerix.wallet.WalletSteps.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.alipay.AliPayTask;
import com.valrira.app.jalmerix.ui.activity.BuyOtherResultActivity;
import com.valrira.app.jalmerix.ui.activity.MyVipActivity;
import com.valrira.app.jalmerix.ui.activity.PayOrderActivity;
import com.valrira.app.jalmerix.ui.activity.PhoneChargeActivity;
import com.valrira.app.jalmerix.ui.activity.RechargeCenterActivity;
import com.valrira.app.jalmerix.ui.activity.SignInActivity;
import com.valrira.app.jalmerix.ui.activity.UserFeedbackActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PhoneChargeTest extends AppTestCase {

    /**
     * There are 86,400,000 ms in a day. The L keeps later products such as 30 * DAY =
     * 2,592,000,000 in long range, since that is above Integer.MAX_VALUE.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @Test
    public void vipPageShowsTheMembershipExpiry() {
        signIn("13900139000", "654321");
        MyVipActivity vip = open(MyVipActivity.class);
        settle(() -> texts(vip).contains("有效期"));
        // The expected text formats a fixed instant with day(), the same way every other expected
        // date here is formatted.
        assertTrue(texts(vip).contains("您已是神灯黄金会员\n绑定手机:13900139000\n当前会员有效期至：" + day(1893456000000L) + "\n充值话费并延期"));
    }

    @Test
    public void chargingFiftyMakesAVipOnlyOncePaid() throws Exception {
        signIn("13800138000", "123456");
        AliPayTask.setPaidForTest(false);
        // An unpaid attempt ends on the error screen, and the VIP page still offers membership.
        assertTrue(texts(chargeFromVipPage(false)).contains("操作出错！"));
        assertTrue(texts(vipPage()).contains("充值话费，成为会员\n绑定手机:13800138000\n成为会员"));

        AliPayTask.setPaidForTest(true);
        BuyOtherResultActivity result = chargeFromVipPage(true);
        // A paid 50-yuan charge grants membership until thirty days from now, counted from the
        // test's clock.
        String until = day(System.currentTimeMillis() + 30 * DAY);
        settle(() -> texts(result).contains("会员有效期至：\n" + until));
        assertTrue(texts(result).contains("充值成功！"));
        MyVipActivity vip = open(MyVipActivity.class);
        settle(() -> texts(vip).contains("您已是神灯黄金会员\n绑定手机:13800138000\n当前会员有效期至：" + until));
    }

    @Test
    public void dataForAnotherNumberIsChargedRememberedAndListed() throws Exception {
        signIn("13800138000", "123456");
        PhoneChargeActivity charge = open(PhoneChargeActivity.class);
        EditText number = charge.findViewById(R.id.auto_tv_input_num);
        // The field starts out with the signed-in phone number, grouped 3-4-4.
        assertEquals("138 0013 8000", number.getText().toString());
        // The field is cleared first, so the typed number replaces the prefill instead of joining
        // it.
        number.setText("");
        number.setText("13912345678");
        assertEquals("139 1234 5678", number.getText().toString());
        // The carrier lookup is asynchronous, and the plan list depends on it.
        settle(() -> texts(charge).contains("中国移动"));
        assertTrue(texts(charge).contains("充话费\n10元\n售价10元\n20元\n售价20元\n30元\n售价30元\n50元\n售价49.8元\n100元\n售价99.5元\n200元\n售价199元\n"
                + "充流量\n30MB\n售价5元\n100MB\n售价10元\n300MB\n售价20元\n500MB\n售价30元\n1GB\n售价50元\n2GB\n售价70元\n"));
        tap(charge, R.id.phone_charge_item_12);
        // Choosing item 12 puts 10 yuan as the amount due.
        assertTrue(texts(charge).contains("应付：\n10元"));
        tap(charge, R.id.btn_ok);
        PayOrderActivity pay = next(PayOrderActivity.class);
        // A phone charge is paid by Alipay only.
        assertTrue(texts(pay).contains("商品合计\n10\n"));
        assertTrue(texts(pay).contains("支付方式\n支付宝支付\n确认支付"));
        AliPayTask.setPaidForTest(true);
        payConfirmed(pay, 10000001);
        assertTrue(texts(next(BuyOtherResultActivity.class)).contains("充值成功！\n前往商城"));

        // The number charged comes back first next time.
        assertEquals("139 1234 5678", ((EditText) open(PhoneChargeActivity.class).findViewById(R.id.auto_tv_input_num)).getText().toString());
        // The bill is listed in the recharge center, where a phone charge offers quick feedback.
        RechargeCenterActivity center = open(RechargeCenterActivity.class);
        settle(() -> texts(center).contains("话费充值消费"));
        // The bill row shows its time, an amount of -10 and then 100.
        assertTrue(texts(center).matches("(?s)充值中心\n话费充值消费\n[-0-9: ]+\n-10\n100\n.*"));
        center.findViewById(R.id.btn_goto_feedback).performClick();
        Intent feedback = nextStarted();
        assertEquals(UserFeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // The feedback screen opens with the quickReplay flag set.
        assertTrue(feedback.getBooleanExtra("quickReplay", false));
    }

    @Test
    public void chargeNeedsAPlanARightNumberAndASignIn() {
        PhoneChargeActivity charge = open(PhoneChargeActivity.class);
        EditText number = charge.findViewById(R.id.auto_tv_input_num);
        // Nobody is signed in, so there is no number to prefill.
        assertEquals("", number.getText().toString());
        number.setText("13912345678");
        settle(() -> texts(charge).contains("中国移动"));
        tap(charge, R.id.btn_ok);
        // A confirm with no plan chosen is refused before the sign-in check.
        assertEquals("请选择套餐", ShadowToast.getTextOfLatestToast());
        tap(charge, R.id.phone_charge_item_03);
        tap(charge, R.id.btn_ok);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Only with a plan chosen does the missing sign-in show, and the sign-in screen opens.
        assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A number the app refuses itself, and one no carrier has.
        number.setText("");
        number.setText("12012345678");
        // This number is refused as it is typed, with no server call, and the field is marked as
        // wrong.
        assertEquals("请输入正确号码", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(charge).contains("号码不正确"));
        // The toast is cleared so the next assertion sees a toast raised by this tap, not the
        // earlier one.
        ShadowToast.reset();
        tap(charge, R.id.btn_ok);
        assertEquals("请输入正确号码", ShadowToast.getTextOfLatestToast());
        number.setText("");
        ShadowToast.reset();
        // This number passes the local check. The refusal comes later, from the asynchronous
        // carrier lookup, which is why the test uses settle instead of a direct assert.
        number.setText("14012345678");
        settle(() -> "请输入正确号码".equals(ShadowToast.getTextOfLatestToast()));
        // None of the refused attempts may start another screen.
        assertNull(nextStarted());
    }

    // ---- helpers

    /** 我的会员 → 成为会员 → the phone charge screen with 50 yuan chosen → Alipay → the result screen. */
    private static BuyOtherResultActivity chargeFromVipPage(boolean paid) throws Exception {
        // The VIP page's button opens the charge screen with the 49.8-yuan price of the 50-yuan
        // plan already chosen.
        click(vipPage(), R.id.btn_submit);
        PhoneChargeActivity charge = next(PhoneChargeActivity.class);
        settle(() -> texts(charge).contains("应付：\n49.8元"));
        tap(charge, R.id.btn_ok);
        PayOrderActivity pay = next(PayOrderActivity.class);
        assertTrue(texts(pay).contains("商品合计\n49.8\n"));
        // Only the paid path lets the billing side confirm. The other path just taps pay with
        // whatever AliPayTask was set to.
        if (paid) {
            payConfirmed(pay, 10000001);
        } else {
            click(pay, R.id.btn_pay);
        }
        return next(BuyOtherResultActivity.class);
    }

    private static MyVipActivity vipPage() {
        MyVipActivity vip = open(MyVipActivity.class);
        // This text appears both for members and for non-members, so it only tells that the page
        // has loaded.
        settle(() -> texts(vip).contains("会员\n绑定手机"));
        return vip;
    }

    /** A tap on the screen, with the number field focused as after typing. */
    private static void tap(PhoneChargeActivity charge, int id) {
        shadowOf(charge).setCurrentFocus(charge.findViewById(R.id.auto_tv_input_num));
        click(charge, id);
    }


    /**
     * A new formatter is built on each call, using the JVM's default locale and time zone.
     */
    private static String day(long millis) {
        return new SimpleDateFormat("yyyy年MM月dd日").format(new Date(millis));
    }
}
