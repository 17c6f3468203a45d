/*
 * Shared steps for the wallet tests. settle polls a condition while letting the main looper run.
 * payFor walks a product from its detail screen through the order confirmation to the pay screen.
 * payConfirmed taps pay, then marks the bill the app newly applied for as paid through
 * BackendServer's test hooks.
 */
package com.valrira.app.jalmerix.wallet;

import static com.valrira.app.jalmerix.AppTestCase.click;
import static com.valrira.app.jalmerix.AppTestCase.idleFor;
import static com.valrira.app.jalmerix.AppTestCase.next;
import static com.valrira.app.jalmerix.AppTestCase.open;
import static com.valrira.app.jalmerix.AppTestCase.texts;
import static com.valrira.app.jalmerix.AppTestCase.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.activity.OrderConfirmActivity;
import com.valrira.app.jalmerix.ui.activity.PayOrderActivity;
import com.valrira.app.jalmerix.ui.activity.ProductionDetailActivity;
import com.valrira.stubs.backend.BackendServer;


import java.util.function.BooleanSupplier;

/** Steps shared by the tests of this package. */
final class WalletSteps {

    /** Waits as waitUntil does, letting the main looper's clock run on too, so lists get laid out between replies. */
    static void settle(BooleanSupplier condition) {
        // Each poll first idles 20 ms, then checks.
        waitUntil(() -> {
            idleFor(20);
            return condition.getAsBoolean();
        });
    }

    /** A product's detail → 立即参与 → person-times → 去支付: the pay screen. */
    static PayOrderActivity payFor(String prodId, int times) {
        ProductionDetailActivity detail = open(ProductionDetailActivity.class, new Intent().putExtra("prodId", prodId));
        // 总需 (total needed) shows once the product's details have arrived.
        settle(() -> texts(detail).contains("总需"));
        click(detail, R.id.btn_raider);
        OrderConfirmActivity confirm = next(OrderConfirmActivity.class);
        // 剩余 (remaining) shows once the confirmation screen has its data.
        settle(() -> texts(confirm).contains("剩余"));
        ((EditText) confirm.findViewById(R.id.edit_tv_buy_person_time)).setText("" + times);
        click(confirm, R.id.btn_ok);
        return next(PayOrderActivity.class);
    }

    /** 确认支付, then, once the app has applied for a new bill, the billing service's paid notice for it. */
    static void payConfirmed(Activity pay, int userId) throws InterruptedException {
        // The last bill before paying, so that an older bill is not taken for the new one.
        String before = BackendServer.lastBillForTest(userId);
        // A plain performClick: click() runs the main looper, which can take the apply's answer and ask the server before the notice
        pay.findViewById(R.id.btn_pay).performClick();
        // Polls 400 times, 20 ms apart, about 8 seconds, before giving up.
        for (int i = 0; i < 400; i++) {
            String bill = BackendServer.lastBillForTest(userId);
            if (bill != null && !bill.equals(before)) {
                // false means the bill was not in the unpaid state.
                if (!BackendServer.markPaidForTest(bill)) {
                    throw new AssertionError("bill " + bill + " not unpaid");
                }
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no bill");
    }

    private WalletSteps() {
    }
}
