/*
 * Walks from the point records page to its help page, to the exchange list and on to one product.
 * It checks the opening text and that each back button finishes its screen. The first record,
 * dated today at 10:11 with +100, comes from the stub data.
 */
package com.valrira.app.jalmerix.wallet;

import static com.valrira.app.jalmerix.wallet.WalletSteps.settle;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.activity.HowToUsePointActivity;
import com.valrira.app.jalmerix.ui.activity.MyPointExchangeActivity;
import com.valrira.app.jalmerix.ui.activity.MyPointRecordActivity;
import com.valrira.app.jalmerix.ui.activity.PointProductDetailActivity;

import org.junit.Test;

public class PointsTest extends AppTestCase {

    @Test
    public void pointRecordsLeadToHelpExchangeAndAProduct() {
        MyPointRecordActivity records = open(MyPointRecordActivity.class);
        // startsWith pins the exact header and the first record, and ignores any records after it.
        assertTrue(texts(records).startsWith("我的积分\n积分说明\n当前积分\n0\n积分兑换\n今天\n10:11\n+100\n"));

        click(records, R.id.how_to_use);
        HowToUsePointActivity help = next(HowToUsePointActivity.class);
        assertTrue(texts(help).contains("积分可在“积分兑换”中兑换商品"));
        click(help, R.id.btn_action_back);
        // The back button finishes the help screen instead of starting another one.
        assertTrue(help.isFinishing());

        click(records, R.id.exchange_button);
        MyPointExchangeActivity exchange = next(MyPointExchangeActivity.class);
        RecyclerView products = exchange.findViewById(R.id.rcv_point_exchange);
        // More than one child means at least one product has been bound after the header row.
        settle(() -> products.getChildCount() > 1);
        assertTrue(texts(exchange).contains("伊利\n500"));
        // The first row is the header; the first product follows it.
        products.getChildAt(1).performClick();
        PointProductDetailActivity detail = next(PointProductDetailActivity.class);
        // The back button on the product page finishes it.
        click(detail, R.id.btn_action_back);
        assertTrue(detail.isFinishing());
    }
}
