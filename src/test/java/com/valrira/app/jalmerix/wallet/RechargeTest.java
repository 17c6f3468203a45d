/*
 * Covers topping up the coin balance, with each test signed in beforehand and starting from 100
 * coins. The pay screen offers Alipay and WeChat. The coins only grow when the billing backend
 * confirms the bill: payConfirmed on the Alipay path, and markPaidForTest on the WeChat path. The
 * record list shows both recharges and purchases, while the recharge center lists only recharges.
 */
package com.valrira.app.jalmerix.wallet;

import static com.valrira.app.jalmerix.wallet.WalletSteps.payConfirmed;
import static com.valrira.app.jalmerix.wallet.WalletSteps.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.alipay.AliPayTask;
import com.valrira.app.jalmerix.ui.activity.BuyOtherResultActivity;
import com.valrira.app.jalmerix.ui.activity.PayOrderActivity;
import com.valrira.app.jalmerix.ui.activity.RechargeActivity;
import com.valrira.app.jalmerix.ui.activity.RechargeCenterActivity;
import com.valrira.app.jalmerix.ui.activity.RechargeRecordActivity;
import com.payment.wechat.plugin.WechatPayLauncher;
import com.bramelio.plugin.b.PayActivity;
import com.valrira.stubs.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class RechargeTest extends AppTestCase {

    @Before
    public void signInFirst() {
        // Every test needs an account, since recharge records and bills belong to the signed-in
        // user.
        signIn("13800138000", "123456");
    }

    @Test
    public void alipayRechargeCreditsTheCoins() throws Exception {
        RechargeRecordActivity records = open(RechargeRecordActivity.class);
        // This account starts with 100 coins in the stub data.
        settle(() -> "100".equals(coins(records)));
        click(records, R.id.btn_goto_recharge);
        RechargeActivity recharge = next(RechargeActivity.class);
        click(recharge, R.id.item_charge_50);
        click(recharge, R.id.btn_submit);
        PayOrderActivity pay = next(PayOrderActivity.class);
        assertTrue(texts(pay).contains("商品合计\n50\n"));
        // Unlike a phone charge, a recharge offers both Alipay and WeChat.
        assertTrue(texts(pay).contains("还需支付\n50\n支付方式\n支付宝支付\n微信支付\n确认支付"));

        AliPayTask.setPaidForTest(true);
        // Alipay reports paid; the billing service\'s notice reaches the server before the app asks it.
        payConfirmed(pay, 10000001);
        assertTrue(texts(next(BuyOtherResultActivity.class)).contains("充值成功！\n立即许愿"));

        RechargeRecordActivity after = open(RechargeRecordActivity.class);
        settle(() -> texts(after).contains("账户充值"));
        assertEquals("150", coins(after));
        // Newest first: the +50 recharge leaves 150, and below it the earlier -3 purchase had left
        // 100.
        assertTrue(texts(after).matches("(?s).*账户充值\n[-0-9: ]+\n\\+50\n150\n夺宝消费\n[-0-9: ]+\n-3\n100"));
        // The recharge center lists what was paid with money only, not the coin purchase.
        RechargeCenterActivity center = open(RechargeCenterActivity.class);
        settle(() -> texts(center).contains("账户充值"));
        // There is no leading .* here, so this has to be the whole text: a single row.
        assertTrue(texts(center).matches("充值中心\n账户充值\n[-0-9: ]+\n\\+50\n150"));
    }

    @Test
    public void alipayCancelledOrUnconfirmedLeavesTheCoins() {
        AliPayTask.setPaidForTest(false);
        // If Alipay reports failure, the result screen offers to buy again.
        assertTrue(texts(payFifty()).contains("操作出错！\n重新购买"));
        // Alipay says paid but the billing service never confirms it.
        AliPayTask.setPaidForTest(true);
        // This time Alipay reports success, but nothing confirms the bill, so the failure screen
        // names the 50.0 yuan.
        assertTrue(texts(payFifty()).contains("充值失败！\n50.0元已经转入您的"));

        RechargeRecordActivity records = open(RechargeRecordActivity.class);
        settle(() -> "100".equals(coins(records)));
        // Neither attempt may leave a recharge row or change the 100 coins.
        assertTrue(!texts(records).contains("账户充值"));
    }

    @Test
    public void wechatRechargeOfAnAmountTyped() throws Exception {
        RechargeActivity recharge = open(RechargeActivity.class);
        // A preset amount is chosen first. Typing an amount then overrides it, so the order comes
        // to 88, not 20.
        click(recharge, R.id.item_charge_20);
        // The typed amount goes into the first child of the other-amount item.
        EditText other = (EditText) ((android.view.ViewGroup) recharge.findViewById(R.id.item_charge_other)).getChildAt(0);
        other.setText("88");
        click(recharge, R.id.btn_submit);
        PayOrderActivity pay = next(PayOrderActivity.class);
        assertTrue(texts(pay).contains("商品合计\n88\n"));
        click(pay, R.id.item_pay_wechat);
        WechatPayLauncher.setPaidForTest(true);
        click(pay, R.id.btn_pay);
        // The WeChat path starts the plugin's PayActivity for a result, and that intent is fetched
        // here.
        ShadowActivity.IntentForResult plugin = forResult(pay, PayActivity.class);
        // The plugin screen is run so that it sets the result code and intent the app will
        // receive.
        PayActivity screen = Robolectric.buildActivity(PayActivity.class, plugin.intent).setup().get();
        // The bill number the launcher recorded is marked paid before the result is delivered, so
        // the app's check finds it paid.
        assertTrue(BackendServer.markPaidForTest(WechatPayLauncher.billNo));
        // The plugin's own result is passed back to the pay screen as the system would pass it.
        shadowOf(pay).receiveResult(plugin.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue(texts(next(BuyOtherResultActivity.class)).contains("充值成功！"));

        RechargeRecordActivity records = open(RechargeRecordActivity.class);
        // 100 + 88 = 188 coins.
        settle(() -> "188".equals(coins(records)));
    }

    // ---- helpers

    /** 50 yuan by Alipay from the recharge screen, to the result screen. */
    private static BuyOtherResultActivity payFifty() {
        RechargeActivity recharge = open(RechargeActivity.class);
        click(recharge, R.id.item_charge_50);
        click(recharge, R.id.btn_submit);
        PayOrderActivity pay = next(PayOrderActivity.class);
        click(pay, R.id.btn_pay);
        return next(BuyOtherResultActivity.class);
    }


    /**
     * Returns the balance exactly as displayed, for example "150", so it can be compared as a
     * string.
     */
    private static String coins(RechargeRecordActivity records) {
        return ((TextView) records.findViewById(R.id.tv_my_coin)).getText().toString();
    }
}
