/*
 * Drives the pay screen through coin, Alipay and WeChat payments, and checks the person-times
 * limits on the confirm screen, starting each flow from BuySteps. Coin tests read the discount,
 * due and balance fields by id through text, and check the new balance by starting a fresh pay
 * flow afterwards. External payments are steered by the test switches on AliPayTask and
 * WechatPayLauncher and by BackendServer.markPaidForTest, which marks a bill paid. The plugin pay
 * screen and the red pocket chooser are built directly, and their results are handed back to the
 * pay screen by hand.
 */
package com.valrira.app.jalmerix.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.bramelio.plugin.b.PayActivity;
import com.payment.wechat.plugin.WechatPayLauncher;
import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.alipay.AliPayTask;
import com.valrira.app.jalmerix.ui.activity.BuyOtherResultActivity;
import com.valrira.app.jalmerix.ui.activity.BuyProductResultActivity;
import com.valrira.app.jalmerix.ui.activity.OrderConfirmActivity;
import com.valrira.app.jalmerix.ui.activity.PayOrderActivity;
import com.valrira.app.jalmerix.ui.activity.RedBagChooseActivity;
import com.valrira.app.jalmerix.ui.component.MyCheckBox;
import com.valrira.stubs.backend.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class PayOrderTest extends AppTestCase {

    /**
     * Used as the poll interval while the backend is asked about a bill; an interruption fails the
     * test instead of cutting the poll short.
     */
    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads a TextView on the pay screen by id as a plain string.
     */
    static String text(PayOrderActivity pay, int id) {
        return ((TextView) pay.findViewById(id)).getText().toString();
    }

    @Test
    public void coinPaymentUsesPocketTakesCoinsAndGivesNumbers() {
        signIn("13800138000", "123456");
        PayOrderActivity pay = BuySteps.pay("P2", 3);
        // the best usable pocket (2 off, threshold 1) is applied at once
        waitUntil(() -> "-2".equals(text(pay, R.id.tv_discount_value)));
        // 3 person-times at 1 coin each minus the 2-off pocket leaves 1 coin due.
        assertEquals("1", text(pay, R.id.tv_due));
        assertEquals("100", text(pay, R.id.tv_available_coin));
        assertTrue(((MyCheckBox) pay.findViewById(R.id.icon_pay_coin)).isSelected());
        click(pay, R.id.btn_pay);
        BuyProductResultActivity result = next(BuyProductResultActivity.class);
        assertTrue(texts(result), texts(result).contains("购买成功!"));
        // P2 shows 9 person-times left before buying (see the Alipay cancel test), so buying 3
        // leaves 6.
        waitUntil(() -> "6".equals(((TextView) result.findViewById(R.id.tv_product_left_time)).getText().toString()));
        // Only the 1 coin due was taken, so the balance falls from 100 to 99; a new pay flow for
        // P2 reads the fresh balance.
        assertEquals("99", text(BuySteps.pay("P2", 1), R.id.tv_available_coin));
    }

    @Test
    public void personTimesStayWithinWhatIsLeft() {
        signIn("13800138000", "123456");
        OrderConfirmActivity confirm = BuySteps.confirm("P1");
        // 20 needed with 16 left means 4 were already bought in this period.
        assertTrue(texts(confirm), texts(confirm).contains("[第1期]智能手机 64G\n总需20人次\n(剩余16人次)"));
        EditText count = confirm.findViewById(R.id.edit_tv_buy_person_time);
        // Typing 30 is lowered to the 16 left, and the total follows at 16 coins.
        count.setText("30");
        assertTrue(texts(confirm), texts(confirm).contains("16\n＋\n合计：\n16金币"));
        // At the limit, + leaves the count at 16.
        click(confirm, R.id.btn_add_person_time);
        assertEquals("16", count.getText().toString());
        // − brings it to 15, which carries over to the pay screen as both count and total.
        click(confirm, R.id.btn_remove_person_time);
        click(confirm, R.id.btn_ok);
        PayOrderActivity pay = next(PayOrderActivity.class);
        assertEquals("15", text(pay, R.id.tv_buy_person_time));
        assertEquals("15", text(pay, R.id.tv_price_total));
    }

    @Test
    public void choosingAnotherPocketChangesTheDue() {
        signIn("13800138000", "123456");
        PayOrderActivity pay = BuySteps.pay("P1", 10);
        // For 10 person-times, the pocket applied first takes 5 off.
        waitUntil(() -> "-5".equals(text(pay, R.id.tv_discount_value)));
        click(pay, R.id.view_red_bag);
        // forResult returns the request the pay screen started for the chooser; opening the
        // chooser with that same intent gives it whatever the pay screen passed.
        ShadowActivity.IntentForResult chooser = forResult(pay, RedBagChooseActivity.class);
        RedBagChooseActivity choose = open(RedBagChooseActivity.class, chooser.intent);
        RecyclerView list = choose.findViewById(R.id.rcv_red_bag_list);
        // At least two pocket rows must be laid out before the second one can be tapped.
        waitUntil(() -> list.getChildCount() >= 2);
        list.getChildAt(1).performClick();
        click(choose, R.id.btn_ok);
        // The chooser's result is final only once it finishes.
        waitUntil(choose::isFinishing);
        // Results are not routed between these activities on their own, so the chooser's code and
        // data are fed back to the pay screen under the original request.
        shadowOf(pay).receiveResult(chooser.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("-2", text(pay, R.id.tv_discount_value));
        // 10 coins minus the 2-off pocket leaves 8 due.
        assertEquals("8", text(pay, R.id.tv_due));
        click(pay, R.id.btn_pay);
        assertTrue(texts(next(BuyProductResultActivity.class)).contains("购买成功!"));
        // 100 minus the 8 paid leaves 92.
        assertEquals("92", text(BuySteps.pay("P1", 1), R.id.tv_available_coin));
    }

    @Test
    public void withoutCoinsAlipayIsUsedAndItsCancelShowsAnError() {
        signIn("13300133000", "112233");
        PayOrderActivity pay = BuySteps.pay("P2", 1);
        // Tapping the coin item clears coin payment, which leaves Alipay selected.
        click(pay, R.id.item_pay_coin);
        assertFalse(((MyCheckBox) pay.findViewById(R.id.icon_pay_coin)).isSelected());
        assertTrue(((MyCheckBox) pay.findViewById(R.id.icon_pay_alipay)).isSelected());
        click(pay, R.id.btn_pay);
        BuyOtherResultActivity result = next(BuyOtherResultActivity.class);
        // Without AliPayTask's paid switch the payment counts as not done, and the other result
        // screen shows the error.
        assertTrue(texts(result), texts(result).contains("操作出错！\n重新购买"));
        // P2 still has 9 left, so the failed payment took no person-times.
        assertTrue(texts(BuySteps.confirm("P2")).contains("(剩余9人次)"));
    }

    @Test
    public void alipayPaidBuysNumbers() {
        signIn("13300133000", "112233");
        // Makes the Alipay step report success.
        AliPayTask.setPaidForTest(true);
        PayOrderActivity pay = BuySteps.pay("P2", 2);
        // not click(): its looper run could already take the apply's answer
        pay.findViewById(R.id.btn_pay).performClick();
        // the bill exists once the backend has answered the apply; the app reads that answer and hands over to Alipay
        // only when the main looper runs again, so the billing service's paid notice comes first
        String group = pay.getIntent().getStringExtra("orderGroupId");
        // Polls up to 400 times at 20 ms (about 8 s) until the backend knows the order group's
        // bill and marks it paid; false means the bill is not there yet.
        for (int i = 0; i < 400 && !BackendServer.markPaidForTest(group); i++) {
            sleep(20);
        }
        // The app moves to the result screen once it has seen the bill as paid.
        assertTrue(texts(next(BuyProductResultActivity.class)).contains("购买成功!"));
    }

    @Test
    public void wechatPayCancelledShowsAnErrorAndPaidBuys() {
        signIn("13300133000", "112233");
        // The first payment runs before the paid switch is set, so it ends in the error screen.
        assertTrue(texts(wechatPay(false)).contains("操作出错！"));
        // The switch stays set for the second payment.
        WechatPayLauncher.setPaidForTest(true);
        assertTrue(texts(wechatPay(true)).contains("购买成功!"));
    }

    /** Pays one person-time of P2 by WeChat; the plugin's pay screen answers to the pay screen. */
    static android.app.Activity wechatPay(boolean paid) {
        // Returns the result screen the pay screen moves to after the plugin answers, either
        // success or error depending on paid.
        PayOrderActivity pay = BuySteps.pay("P2", 1);
        click(pay, R.id.item_pay_wechat);
        click(pay, R.id.btn_pay);
        ShadowActivity.IntentForResult plugin = forResult(pay, PayActivity.class);
        // The plugin screen is built from the intent the pay screen sent and set up fully, so it
        // has set its result by the time it is read.
        PayActivity screen = Robolectric.buildActivity(PayActivity.class, plugin.intent).setup().get();
        if (paid) {
            // billNo is the bill the launcher created; it is marked paid before the result goes
            // back, so the app finds it paid.
            assertTrue(BackendServer.markPaidForTest(WechatPayLauncher.billNo));
        }
        // The plugin's result code and data are delivered to the pay screen under the request it
        // started.
        shadowOf(pay).receiveResult(plugin.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return paid ? next(BuyProductResultActivity.class) : next(BuyOtherResultActivity.class);
    }
}
