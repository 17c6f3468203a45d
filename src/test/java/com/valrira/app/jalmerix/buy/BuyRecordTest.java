/*
 * Checks the buy record screen for a signed-in user. firstRow selects a tab, takes that page's
 * fragment list and waits until two rows are bound, then returns the first row. The test reads the
 * finished row and the ongoing row as joined text lines. It then follows the ongoing row's two
 * links, to the lucky number grid and to the order detail, checking each screen only after its
 * data has arrived.
 */
package com.valrira.app.jalmerix.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.Start;
import com.valrira.app.jalmerix.ui.activity.BuyRecordActivity;
import com.valrira.app.jalmerix.ui.activity.OrderDetailActivity;
import com.valrira.app.jalmerix.ui.activity.OtherUserLuckyNumActivity;

import org.junit.Test;

public class BuyRecordTest extends AppTestCase {

    /** The first row of a tab's list, once loaded. */
    static View firstRow(BuyRecordActivity records, int tab) {
        ((TabLayout) records.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        ViewPager pager = records.findViewById(R.id.viewpager_buy_record);
        // Selecting the tab must have moved the pager to the same page, so the fragment read next
        // is the one on screen.
        assertEquals(tab, pager.getCurrentItem());
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.rcv_buy_record_list);
        // Both counts must exceed one: the adapter fills when the answer arrives, but rows exist
        // as child views only after layout, so waiting on the adapter alone could leave
        // getChildAt(0) empty.
        waitUntil(() -> list.getAdapter().getItemCount() > 1 && list.getChildCount() > 1);
        // The wait only proves more than one item, so the exact count of two is asserted
        // separately.
        assertEquals(2, list.getAdapter().getItemCount());
        return list.getChildAt(0);
    }

    @Test
    public void ongoingAndFinishedTabsWithNumbersAndOrderDetail() {
        signIn("13900139000", "654321");
        BuyRecordActivity records = open(BuyRecordActivity.class);
        // The row's text lines are joined with newlines so one prefix check covers title, needed
        // count, own count, winner and lucky number; startsWith leaves any later lines unchecked.
        String finished = String.join("\n", Start.texts(firstRow(records, 1)));
        assertTrue(finished, finished.startsWith("【第1期】电饭煲 4L\n总需:5人次\n本人参与：\n2\n人次\n查看我的号码\n获得者：\n小红\n(10000002)\n幸运号码：\n1000000"));
        // The ongoing row ends with the order detail link where the finished row shows winner
        // fields.
        View ongoing = firstRow(records, 0);
        assertEquals("【第1期】智能手机 64G\n总需:20人次\n本人参与：\n4\n人次\n查看我的号码\n订单详情 >", String.join("\n", Start.texts(ongoing)));

        ongoing.findViewById(R.id.tv_checkout_my_num).performClick();
        OtherUserLuckyNumActivity numbers = next(OtherUserLuckyNumActivity.class);
        GridView grid = numbers.findViewById(R.id.grid_view_user_lucky_num);
        // The grid has no adapter until its data loads; four entries match the 4 person-times
        // shown in the ongoing row.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4);
        assertTrue(texts(numbers), texts(numbers).contains("小红\nID:10000002\n第[1]期 智能手机 64G"));

        ongoing.findViewById(R.id.tv_order_detail_ongoing).performClick();
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        // The detail screen fills in after its request returns, so the paid line is awaited before
        // anything is asserted.
        waitUntil(() -> texts(detail).contains("实付\n4金币"));
        assertTrue(texts(detail), texts(detail).contains("小红\nID:10000002\n第[1]期 智能手机 64G"));
        // With a 4-coin total and no red pocket taken off, the paid amount equals the total.
        assertTrue(texts(detail), texts(detail).contains("商品总价\n4金币\n红包抵扣\n-0金币\n实付\n4金币"));
    }
}
