/*
 * Covers the list of one user's shares, opened with a userid extra. Only shares added under that
 * same number may appear, newest first and six per page. When the user has none, the screen shows
 * its no-content text.
 */
package com.valrira.app.jalmerix.share;

import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.activity.MyShareOrderActivity;
import com.valrira.stubs.backend.BackendServer;

import org.junit.Test;

/** The signed-in user's own share orders. */
public class MyShareOrderTest extends AppTestCase {

    @Test
    public void listsOnlyMySharesPageByPage() {
        // Seven shares are one more than a page holds, so a second page must be fetched.
        for (int i = 1; i <= 7; i++) {
            BackendServer.addShareForTest(10000002, "P3", "我的晒单" + i);
        }
        // This share was added under another number and must never appear in this list.
        BackendServer.addShareForTest(10000001, "P1", "别人的晒单");
        signIn("13900139000", "654321");
        MyShareOrderActivity mine = open(MyShareOrderActivity.class, new Intent().putExtra("userid", 10000002));
        // Newest first means the last share added, number 7, is on screen once the first page
        // arrives.
        waitUntil(() -> texts(mine).contains("我的晒单7"));
        assertTrue(texts(mine).contains("电饭煲 4L"));
        RecyclerView list = mine.findViewById(R.id.rcv_share_order_list);
        // The first page has six shares, and the adapter counts one more item beside them.
        assertEquals(6 + 1, list.getAdapter().getItemCount());

        // Scrolling to the last item is what asks for the next page. The second page adds just the
        // one remaining share.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> list.getAdapter().getItemCount() == 7 + 1);
        // Position 7 is the last item, the oldest share, and it is brought into view so its text
        // is bound. idleFor lets layout finish.
        list.scrollToPosition(7);
        idleFor(100);
        assertTrue(texts(mine).contains("我的晒单1"));
        assertFalse(texts(mine).contains("别人的晒单"));
    }

    @Test
    public void noSharesShowsNoContent() {
        // Shares under another number exist, yet this user's list must still come out empty.
        BackendServer.addShareForTest(10000001, "P1", "别人的晒单");
        signIn("13900139000", "654321");
        MyShareOrderActivity mine = open(MyShareOrderActivity.class, new Intent().putExtra("userid", 10000002));
        waitUntil(() -> texts(mine).contains("暂无内容"));
        assertFalse(texts(mine).contains("别人的晒单"));
    }
}
