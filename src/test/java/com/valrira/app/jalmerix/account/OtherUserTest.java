/*
 * Tests the screen showing another user's profile, opened directly for user 10000002 with a fixed
 * user name. It covers the screen's three paged record lists and the lucky-number screen reached
 * from a purchase. page switches the pager to a tab and returns the texts of that tab's list.
 * Tests poll page with waitUntil because the list contents arrive later than the switch.
 */
package com.valrira.app.jalmerix.account;

import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.Start;
import com.valrira.app.jalmerix.ui.activity.OtherUserActivity;
import com.valrira.app.jalmerix.ui.activity.OtherUserLuckyNumActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class OtherUserTest extends AppTestCase {

    static OtherUserActivity openOtherUser() {
        return open(OtherUserActivity.class, new Intent(RuntimeEnvironment.getApplication(), OtherUserActivity.class)
                .putExtra("userId", 10000002).putExtra("userName", "小红"));
    }

    /**
     * Indexed by pager position: 0 is buy records, 1 is wins, 2 is shares. page relies on this
     * order matching the pager's tabs.
     */
    static final int[] LISTS = {R.id.rcv_buy_record_list, R.id.rcv_win_record, R.id.rcv_share_order_list};

    /** The texts of a tab: buy records, wins or shares. */
    static String page(OtherUserActivity a, int index) {
        ((ViewPager) a.findViewById(R.id.viewpager_buy_record)).setCurrentItem(index);
        // Called after setCurrentItem, so the page switch is processed before the list is looked
        // up.
        idleFor(0);
        return String.join("\n", Start.texts(a.findViewById(LISTS[index])));
    }

    /** The viewed user's buy records and wins, not the signed-in user's. */
    @Test
    public void otherUserPageShowsTheirRecords() {
        signIn("13300133000", "112233");
        OtherUserActivity a = openOtherUser();
        assertTrue(texts(a).contains("ID:10000002"));
        // Tab 1 makes tab 2 and its load; back on tab 0 tab 2's view goes and cancels a load still open, so tab 2 comes first
        waitUntil(() -> page(a, 0).contains("智能手机 64G"));
        waitUntil(() -> page(a, 1).contains("电饭煲 4L"));
        waitUntil(() -> page(a, 2).contains("暂无内容"));
        // All three tabs have loaded by now, so a single read of tab 0 is enough. Its rows show
        // the name and the bracketed ID on two lines.
        assertTrue(page(a, 0).contains("小红\n(10000002)"));
    }

    @Test
    public void luckyNumbersOfAPurchase() {
        OtherUserActivity a = openOtherUser();
        waitUntil(() -> page(a, 0).contains("智能手机 64G"));
        // findViewById returns the first match in the list, so this clicks the button of the first
        // purchase row.
        a.findViewById(LISTS[0]).findViewById(R.id.tv_checkout_my_num).performClick();
        Intent next = nextStarted();
        OtherUserLuckyNumActivity nums = open(OtherUserLuckyNumActivity.class, next);
        GridView grid = (GridView) nums.findViewById(R.id.grid_view_user_lucky_num);
        // Waiting for exactly four cells ties this test to the server's data for that purchase.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4);
        assertTrue(texts(nums).contains("小红\nID:10000002\n第[1]期 智能手机 64G"));
    }
}
