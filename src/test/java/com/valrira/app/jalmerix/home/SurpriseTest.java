/*
 * Sells out P3's second period through the buying screens, then checks the latest-draws tab and
 * the detail of the sold-out period. sellOutP3 goes from detail to confirm to pay to result, using
 * ProductDetailTest's helpers. Each step waits for its screen's data before tapping, because a tap
 * on an empty screen would act on nothing. The draw delay set first keeps the sold-out period
 * undrawn while the tab is inspected.
 */
package com.valrira.app.jalmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.activity.BuyProductResultActivity;
import com.valrira.app.jalmerix.ui.activity.MainActivity;
import com.valrira.app.jalmerix.ui.activity.OrderConfirmActivity;
import com.valrira.app.jalmerix.ui.activity.PayOrderActivity;
import com.valrira.app.jalmerix.ui.activity.ProductionDetailActivity;
import com.valrira.stubs.backend.BackendServer;

import org.junit.Test;

public class SurpriseTest extends AppTestCase {

    /** 小明 buys the 5 person-times of P3's second period with coins, through the detail, confirm and pay screens. */
    static void sellOutP3() {
        signIn("13800138000", "123456");
        // The signed-in user taps buy, so the confirm screen is started instead of sign-in.
        click(ProductDetailTest.detail(new Intent().putExtra("prodId", "P3"), "总需5人次"), R.id.btn_raider);
        OrderConfirmActivity confirm = open(OrderConfirmActivity.class, ProductDetailTest.started(OrderConfirmActivity.class));
        // "剩余" shows the confirm screen has loaded the period.
        waitUntil(() -> texts(confirm).contains("剩余"));
        ((EditText) confirm.findViewById(R.id.edit_tv_buy_person_time)).setText("5");
        // 5 person-times fill the period's total of 5.
        click(confirm, R.id.btn_ok);
        PayOrderActivity pay = open(PayOrderActivity.class, ProductDetailTest.started(PayOrderActivity.class));
        // Pays only after the coin balance of 100 has loaded.
        waitUntil(() -> "100".equals(((TextView) pay.findViewById(R.id.tv_available_coin)).getText().toString()));
        click(pay, R.id.btn_pay);
        // The result screen being started shows the payment went through.
        ProductDetailTest.started(BuyProductResultActivity.class);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The latest draws: a sold-out period counts down to its draw, an announced one shows its winner; a row opens the period. */
    @Test
    public void soldOutCountsDownAnnouncedShowsWinner() {
        // The draw must stay ahead of the test in real time, while Robolectric runs both countdowns (10 ms ticks) to their end
        // on the looper clock: each minute of delay costs a few seconds of test, so one minute, not ten
        BackendServer.setDrawDelayForTest(60000);
        sellOutP3();
        MainActivity main = open(MainActivity.class);
        click(main, R.id.main_tab_item_surprise);
        RecyclerView list = main.findViewById(R.id.rcv_surprise_list);
        // Three periods in the adapter, and at least the first two rows laid out so they can be
        // read.
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() >= 2);
        // The sold-out period is listed first, then the announced one.
        View soldOut = list.getChildAt(0);
        View announced = list.getChildAt(1);
        assertEquals("电饭煲 4L", text(soldOut, R.id.surprise_list_item_title));
        // A period that is not yet drawn has no winner section.
        assertEquals(View.GONE, soldOut.findViewById(R.id.view_winner_info).getVisibility());
        // Robolectric's clock runs a shown countdown to its end at the next idle: then the row waits for the server's draw
        waitUntil(() -> "开奖中".equals(text(soldOut, R.id.surprise_list_item_countdown)));
        assertEquals(View.VISIBLE, announced.findViewById(R.id.view_winner_info).getVisibility());
        assertEquals("小红", text(announced, R.id.tv_winner_name));

        soldOut.performClick();
        // The row opens the detail of the period it shows.
        ProductionDetailActivity detail = ProductDetailTest.detail(nextStarted(), "【第2期】电饭煲 4L");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.view_time_to_end).getVisibility());
        // An ended period shows its countdown in place of the sell progress.
        assertEquals(View.GONE, detail.findViewById(R.id.view_sell_progress).getVisibility());
        assertTrue(texts(detail).contains("本期已结束\n前往最新一期"));
    }
}
