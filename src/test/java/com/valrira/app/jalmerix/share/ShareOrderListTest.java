/*
 * Covers the share feed reached through MainActivity's share tab. The feed loads six shares per
 * page, newest first, fetches the next page when scrolled to the end, and shows an end text once
 * nothing is left. The tests also cover praising a share, which the server keeps; pull-to-refresh;
 * and opening a share's picture in PhotoViewActivity. The first share is the RecyclerView's child
 * 1, because row 0 is not a share.
 */
package com.valrira.app.jalmerix.share;

import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.activity.MainActivity;
import com.valrira.app.jalmerix.ui.activity.PhotoViewActivity;
import com.valrira.app.jalmerix.ui.component.PraiseButton;
import com.valrira.stubs.backend.BackendServer;

import org.junit.Test;

/** The share order feed, MainActivity's third tab. */
public class ShareOrderListTest extends AppTestCase {

    static MainActivity openFeed() {
        // The activity opens on another tab, and the click switches it to the share feed.
        MainActivity main = open(MainActivity.class);
        click(main, R.id.main_tab_item_share_order);
        return main;
    }

    @Test
    public void feedListsNewestFirstAndLoadsTheNextPage() {
        for (int i = 1; i <= 8; i++) {
            BackendServer.addShareForTest(10000001, "P1", "晒单" + i);
        }
        MainActivity main = openFeed();
        RecyclerView list = main.findViewById(R.id.rcv_share_order_list);
        waitUntil(() -> texts(main).contains("晒单8"));
        // The author name shown comes from the backend stub's data.
        assertTrue(texts(main).contains("小明\n"));
        assertTrue(texts(main).contains("智能手机 64G"));
        // Six shares from the first page, with one more item on each side of them.
        assertEquals(1 + 6 + 1, list.getAdapter().getItemCount());

        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // The second page brings the remaining two shares, so eight in all.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 + 8 + 1);
        // Position 8 holds the oldest share, 晒单1. It is scrolled into view so its text is bound.
        list.scrollToPosition(8);
        idleFor(100);
        assertTrue(texts(main).contains("晒单1"));

        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Reaching the end again with no page left must produce the end-of-list text.
        waitUntil(() -> texts(main).contains("没有更多了"));
    }

    @Test
    public void emptyFeedShowsNoContent() {
        MainActivity main = openFeed();
        waitUntil(() -> texts(main).contains("暂无内容"));
    }

    @Test
    public void praiseMarksTheShareAndCountsIt() {
        BackendServer.addShareForTest(10000001, "P1", "快来点赞");
        signIn("13900139000", "654321");
        MainActivity main = openFeed();
        waitUntil(() -> texts(main).contains("快来点赞"));
        RecyclerView list = main.findViewById(R.id.rcv_share_order_list);
        // Child 0 of the list is not a share row, so the first share is child 1.
        PraiseButton praise = list.getChildAt(1).findViewById(R.id.icon_is_praised);
        assertFalse(praise.isSelected());
        praise.performClick();
        // The count goes from 0 to 1 only after the server replies.
        waitUntil(() -> "1".equals(praise.getText().toString()));
        assertTrue(praise.isSelected());

        // the server kept it: a fresh feed shows the share praised by me
        MainActivity again = openFeed();
        waitUntil(() -> texts(again).contains("快来点赞"));
        RecyclerView list2 = again.findViewById(R.id.rcv_share_order_list);
        PraiseButton praise2 = list2.getChildAt(1).findViewById(R.id.icon_is_praised);
        // A new MainActivity must get the praised state and the count from the server, not from
        // the first screen's views.
        assertTrue(praise2.isSelected());
        assertEquals("1", praise2.getText().toString());
    }

    @Test
    public void refreshShowsNewShares() throws Exception {
        BackendServer.addShareForTest(10000001, "P1", "第一条");
        MainActivity main = openFeed();
        waitUntil(() -> texts(main).contains("第一条"));
        BackendServer.addShareForTest(10000003, "P2", "刚刚晒的");
        // A pull ends in the spinner's view animation, which Robolectric never finishes; call the listener the pull reaches.
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_layout_share_order);
        // This reads the support library's private listener field by name, so the test depends on
        // that field keeping the name mListener.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is set going, so the wait below can see the refresh turn it off when it
        // finishes.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Both conditions are needed: the new share must be listed and the refresh must have
        // ended.
        waitUntil(() -> texts(main).contains("刚刚晒的") && !swipe.isRefreshing());
        // The new share's author name, from the backend stub, must show too.
        assertTrue(texts(main).contains("阿强"));
    }

    @Test
    public void tappingSharePictureOpensPhotoViewer() {
        String shareId = BackendServer.addShareForTest(10000001, "P1", "看图");
        MainActivity main = openFeed();
        waitUntil(() -> texts(main).contains("看图"));
        RecyclerView list = main.findViewById(R.id.rcv_share_order_list);
        ViewGroup gallery = list.getChildAt(1).findViewById(R.id.rcv_share_order_images);
        gallery.getChildAt(0).performClick();
        Intent photo = nextStarted();
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        // The gallery sends a one-item list naming the share's first picture as "share-<id>-0",
        // and the viewer starts at index 0.
        assertEquals(java.util.Arrays.asList("share-" + shareId + "-0"), photo.getSerializableExtra("images"));
        assertEquals(0, photo.getIntExtra("position", -1));
        // Opening the viewer with that exact intent must not fail.
        open(PhotoViewActivity.class, photo);
    }
}
