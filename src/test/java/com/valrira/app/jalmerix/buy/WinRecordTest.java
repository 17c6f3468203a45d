/*
 * Follows a won product from the win record list through the ship info screen: confirming the
 * address, shipping, receiving, and the case with no address. shipInfoOfFirstWin opens a new win
 * list each time and taps its first row, so each call shows the state the backend holds at that
 * moment; progress joins the shipping list's items into lines. Changes the app cannot make itself,
 * shipping an order or drawing without delay, go through BackendServer's test hooks. The last test
 * sells out a period with coins and waits for the draw to reach the win list.
 */
package com.valrira.app.jalmerix.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.account.AddressRepository;
import com.valrira.app.jalmerix.bean.OrderInfoBean;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.ui.activity.BuyProductResultActivity;
import com.valrira.app.jalmerix.ui.activity.PayOrderActivity;
import com.valrira.app.jalmerix.ui.activity.ShipInfoActivity;
import com.valrira.app.jalmerix.ui.activity.WinRecordActivity;
import com.valrira.stubs.backend.BackendServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WinRecordTest extends AppTestCase {

    /** The win record list, loaded; its first row is tapped. */
    static ShipInfoActivity shipInfoOfFirstWin() {
        WinRecordActivity wins = open(WinRecordActivity.class);
        RecyclerView list = wins.findViewById(R.id.rcv_win_record);
        // The first row must be laid out as a child view, not just present in the adapter, before
        // it can be tapped.
        waitUntil(() -> list.getChildCount() > 1);
        list.getChildAt(0).performClick();
        return next(ShipInfoActivity.class);
    }

    /** The lines of the shipping progress. */
    static String progress(ShipInfoActivity ship) {
        ListAdapter lines = ((ListView) ship.findViewById(R.id.list_view_ship_info)).getAdapter();
        StringBuilder all = new StringBuilder();
        // A null adapter gives an empty string, which the no-address test relies on.
        for (int i = 0; lines != null && i < lines.getCount(); i++) {
            all.append(lines.getItem(i)).append('\n');
        }
        return all.toString();
    }

    @Test
    public void wonProductAddressConfirmedThenReceived() {
        signIn("13900139000", "654321");
        // The address is saved through the app's own repository before the screen opens, so the
        // ship info screen shows it as the receiver.
        ShippingAddressBean address = new ShippingAddressBean();
        address.name = "小红";
        address.phone = "13900139000";
        address.provinceCode = "A000086110";
        address.cityCode = "A000086111";
        address.countyCode = "A000086112";
        address.townCode = "A000086113";
        address.detailAddress = "中关村大街1号";
        // A one-element array lets the callback set a flag that the waiting lambda can read.
        boolean[] saved = new boolean[1];
        new AddressRepository().addAddress(address).execute(new RequestCallback<Boolean>() {
            public void onSuccess(Boolean result) {
                saved[0] = result;
            }

            public void onError(Throwable error) {
                throw new AssertionError(error);
            }
        });
        waitUntil(() -> saved[0]);

        ShipInfoActivity ship = shipInfoOfFirstWin();
        assertTrue(texts(ship), texts(ship).contains("电饭煲 4L\n幸运号码：\n1000000"));
        assertTrue(texts(ship), texts(ship).contains("收货人：小红\n13900139000\n收货地址：北京市 北京市 海淀区 中关村街道 中关村大街1号\n更换地址\n确认地址"));
        // Confirming the address starts the progress at not shipped and removes the confirm
        // button.
        click(ship, R.id.btn_confirm_ship_address);
        waitUntil(() -> progress(ship).equals("商家未发货\n"));
        assertFalse(texts(ship), texts(ship).contains("确认地址"));

        // The order id comes from the OrderInfoBean the list passed in the intent; the ship hook
        // needs it.
        String orderId = ((OrderInfoBean) ship.getIntent().getSerializableExtra("data")).orderId;
        // The hook returns true only when it found the order to ship.
        assertTrue(BackendServer.shipOrderForTest(orderId, "顺丰", "SF123"));
        // The screen is reopened because the one already open does not reload by itself; the fresh
        // one shows carrier and number.
        ShipInfoActivity shipped = shipInfoOfFirstWin();
        assertEquals("顺丰:SF123\n商家已发货\n", progress(shipped));
        assertTrue(texts(shipped), texts(shipped).contains("中关村大街1号\n确认收货"));
        // Confirming receipt turns the last line to signed for and offers the share button.
        click(shipped, R.id.btn_confirm_receive);
        waitUntil(() -> progress(shipped).equals("顺丰:SF123\n已签收\n"));
        assertTrue(texts(shipped), texts(shipped).contains("去晒单"));
        // A fresh screen shows the same lines, so the receipt is held by the backend.
        assertEquals("顺丰:SF123\n已签收\n", progress(shipInfoOfFirstWin()));
    }

    @Test
    public void addressMustBeChosenBeforeConfirming() {
        signIn("13900139000", "654321");
        ShipInfoActivity ship = shipInfoOfFirstWin();
        click(ship, R.id.btn_confirm_ship_address);
        // With no address saved, confirming only shows a toast, and progress stays empty.
        assertEquals("请先添加收获地址", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(ship), texts(ship).contains("幸运号码：\n1000000"));
        assertEquals("", progress(ship));
    }

    @Test
    public void sellingOutAPeriodDrawsItsWinner() {
        // With zero delay, the draw follows as soon as a period sells out.
        BackendServer.setDrawDelayForTest(0);
        signIn("13800138000", "123456");
        // P3 is in its 2nd period with all 5 person-times left
        PayOrderActivity pay = BuySteps.pay("P3", 5);
        // Waits for the due to settle at 3 after the pocket list has loaded; paying earlier could
        // charge a different amount.
        waitUntil(() -> texts(pay).contains("还需支付\n3"));
        click(pay, R.id.btn_pay);
        assertTrue(texts(next(BuyProductResultActivity.class)).contains("购买成功!"));
        WinRecordActivity wins = open(WinRecordActivity.class);
        // This user bought all 5 person-times of period 2, so the draw can only pick them, and the
        // period appears in their win list.
        waitUntil(() -> texts(wins).contains("【第2期】电饭煲 4L\n总需:5人次\n本期参与：\n5人次\n幸运号码：\n1000000"));
    }
}
