/*
 * Checks the home tab of MainActivity: the slides, the winner news, the product list per tab,
 * paging and pull-to-refresh, the one-time tips, and the VIP shortcut. firstProduct scrolls the
 * list so that row 1, the first product under the header, gets bound, then reads its title; home
 * waits until that title is the expected first product. Screens the app starts are checked as
 * intents through nextStarted, except the tips screen, whose own behaviour is tested.
 */
package com.valrira.app.jalmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.activity.HomeFragmentUserGuideActivity;
import com.valrira.app.jalmerix.ui.activity.MainActivity;
import com.valrira.app.jalmerix.ui.activity.MyVipActivity;
import com.valrira.app.jalmerix.ui.activity.ProductionDetailActivity;
import com.valrira.app.jalmerix.ui.activity.SignInActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTestCase {

    /** The title of the product in row 1 of the home list (scrolled so that rows show under the header), or null. */
    static String firstProduct(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.rcv_production_list);
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(0, -300);
        idleFor(10);
        // Row 1 may not be bound yet; null then passes through, and the caller's waitUntil tries
        // again.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        TextView title = row == null ? null : (TextView) row.itemView.findViewById(R.id.production_list_item_title);
        return title == null ? null : title.getText().toString();
    }

    static MainActivity home() {
        MainActivity main = open(MainActivity.class);
        waitUntil(() -> "智能手机 64G".equals(firstProduct(main)));
        return main;
    }

    /** Slides, the winners' news and the products sold most; the newest tab lists the newest period first; slide and row open details. */
    @Test
    public void showsSlidesNewsAndProductsPerTab() {
        MainActivity main = home();
        ViewPager slides = main.findViewById(R.id.viewpager_hot_subject_slide);
        // The slide pager holds 3 slides.
        assertEquals(3, slides.getAdapter().getCount());
        assertTrue(texts(main).contains("恭喜 小红 获得 [第1期] 电饭煲 4L"));
        // The first slide opens the detail of P1 with the extra prodId.
        slides.getChildAt(0).performClick();
        Intent slide = nextStarted();
        assertEquals(ProductionDetailActivity.class.getName(), slide.getComponent().getClassName());
        assertEquals("P1", slide.getStringExtra("prodId"));

        click(main, R.id.production_list_type_newest);
        // The newest tab reloads the list; waiting until the first title changes proves the reload
        // has arrived.
        waitUntil(() -> "电饭煲 4L".equals(firstProduct(main)));
        ((RecyclerView) main.findViewById(R.id.rcv_production_list)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent row = nextStarted();
        // A list row passes its product under different extras than a slide: productId,
        // prodImgGroupId and productPeriodId.
        assertEquals("P3", row.getStringExtra("productId"));
        assertEquals("P3-img", row.getStringExtra("prodImgGroupId"));
        assertTrue(row.getStringExtra("productPeriodId") != null);
    }

    /** Scrolled to the end, the list asks for page 2 and says there is no more; a pull reloads page 1 and the spinner stops. */
    @Test
    public void listEndsAndPullReloads() throws Exception {
        MainActivity main = home();
        RecyclerView list = main.findViewById(R.id.rcv_production_list);
        // Scrolling toward the end makes the list ask for page 2.
        list.smoothScrollToPosition(4);
        waitUntil(() -> {
            // Idling inside the condition lets the scroll and the page load run between checks.
            idleFor(100);
            TextView footer = list.findViewById(R.id.tv_load_more_footer_view);
            return footer != null && footer.isShown() && "没有更多了".equals(footer.getText().toString());
        });
        // The footer is kept to check that the reload hides it.
        View footer = list.findViewById(R.id.tv_load_more_footer_view);
        // A pull ends in the spinner's view animation, which Robolectric never finishes; call the listener the pull reaches.
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_layout_home_view);
        // The refresh listener is private in SwipeRefreshLayout, so it is read by reflection.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is set as a pull would set it, so the test can see the listener's reload
        // turn it off.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitUntil(() -> !swipe.isRefreshing());
        assertFalse(footer.isShown());
        // After the reload the adapter is back to its page-1 size of 5 items.
        assertEquals(5, list.getAdapter().getItemCount());
    }

    /** The home tips open the first time the home tab shows, step through three tips, and never open again. */
    @Test
    public void tipsShowOnceAndStepThrough() {
        open(MainActivity.class);
        // The first open of the main screen starts the tips.
        Intent tips = nextStarted();
        assertEquals(HomeFragmentUserGuideActivity.class.getName(), tips.getComponent().getClassName());
        HomeFragmentUserGuideActivity guide = open(HomeFragmentUserGuideActivity.class, tips);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.image_red_bag_tip_content).getVisibility());
        click(guide, R.id.root_view);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.image_charge_tip_content).getVisibility());
        click(guide, R.id.root_view);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.image_profile_tip_content).getVisibility());
        assertFalse(guide.isFinishing());
        click(guide, R.id.root_view);
        // Only the third tap finishes the tips screen.
        assertTrue(guide.isFinishing());

        open(MainActivity.class);
        // A second open starts nothing, so having shown the tips is remembered.
        assertNull(nextStarted());
    }

    /** The VIP shortcut asks a guest to sign in first; a signed-in user gets the VIP screen. */
    @Test
    public void vipShortcutNeedsSignIn() {
        MainActivity main = open(MainActivity.class);
        // Drains the tips intent, so the next intent read is the one the VIP button starts.
        nextStarted();
        click(main, R.id.btn_my_vip);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Intent signIn = nextStarted();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        // fromWhere tells the sign-in screen which path started it.
        assertEquals("homeVip", signIn.getStringExtra("fromWhere"));

        signIn("13900139000", "654321");
        // The same main screen opens the VIP screen once a user is signed in.
        click(main, R.id.btn_my_vip);
        assertEquals(MyVipActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
