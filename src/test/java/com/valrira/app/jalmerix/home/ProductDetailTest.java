/*
 * Drives the product detail screen against BackendServer and follows every screen it starts: win
 * records, buyers, the first-visit user guide, the buy popup, sign-in and the photo viewer. Each
 * test checks what those screens show and the extras their intents carry. Two helpers are also
 * used by the other home tests. detail opens the activity and returns once a given text has
 * loaded. started takes started intents until one names the wanted class. The expected texts and
 * counts come from the backend's data for P1, P2 and P3.
 */
package com.valrira.app.jalmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.activity.OrderConfirmActivity;
import com.valrira.app.jalmerix.ui.activity.PhotoViewActivity;
import com.valrira.app.jalmerix.ui.activity.ProductBuyRecordActivity;
import com.valrira.app.jalmerix.ui.activity.ProductDetailUserGuideActivity;
import com.valrira.app.jalmerix.ui.activity.ProductWinRecordActivity;
import com.valrira.app.jalmerix.ui.activity.ProductionDetailActivity;
import com.valrira.app.jalmerix.ui.activity.SignInActivity;
import com.valrira.stubs.backend.BackendServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class ProductDetailTest extends AppTestCase {

    /**
     * The shown string doubles as the load signal: the method returns only after it is among
     * texts(detail), so callers can assert on data that arrives after the activity is created,
     * e.g. "总需5人次" for P3.
     */
    static ProductionDetailActivity detail(Intent intent, String shown) {
        ProductionDetailActivity detail = open(ProductionDetailActivity.class, intent);
        waitUntil(() -> texts(detail).contains(shown));
        return detail;
    }

    /** The next start of this activity type that the app asks for (other starts meanwhile are passed over). */
    static Intent started(Class<? extends Activity> type) {
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand the matching intent back to the caller.
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            // Intents for other classes are taken off the queue and dropped; the loop ends when
            // the queue is empty or a match has been stored.
            for (Intent next = nextStarted(); next != null && found[0] == null; next = nextStarted()) {
                // Matching is by the component's class name; a non-match stores null, which keeps
                // the loop going.
                found[0] = type.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            // Returning false lets waitUntil ask again, since the wanted start may not have
            // happened yet.
            return found[0] != null;
        });
        return found[0];
    }

    /** Past draws lead to the announced period with its winner and every buyer; from there to the newest period. */
    @Test
    public void winRecordsLeadToAnnouncedPeriodAndOnToNewest() {
        // P3's newest period is the starting point; its total-needed line is the load signal.
        ProductionDetailActivity newest = detail(new Intent().putExtra("prodId", "P3"), "总需5人次");
        click(newest, R.id.item_win_record);
        // The win record screen is opened with exactly the intent the detail asked for, so it
        // receives the detail's extras.
        ProductWinRecordActivity wins = open(ProductWinRecordActivity.class, started(ProductWinRecordActivity.class));
        waitUntil(() -> texts(wins).contains("[第1期]\n电饭煲 4L"));
        assertTrue(texts(wins).contains("昵称:小红\n(ID:10000002)"));
        click(wins, R.id.btn_go_to_product);

        // "获得者：" appears only once the announced period's winner section has loaded.
        ProductionDetailActivity announced = detail(started(ProductionDetailActivity.class), "获得者：");
        assertTrue(texts(announced).contains("【第1期】电饭煲 4L"));
        // The winner's 2 person-times plus the other buyer's 3 (checked below) make up the 5 that
        // P3's period needs.
        assertTrue(texts(announced).contains("小红\n(10000002)\n本期参与：\n2\n人次"));
        click(announced, R.id.lucky_user_info);
        // A missing userId extra would give the default 0 and fail the check.
        assertEquals(10000002, nextStarted().getIntExtra("userId", 0));
        click(announced, R.id.item_all_record);
        ProductBuyRecordActivity buyers = open(ProductBuyRecordActivity.class, started(ProductBuyRecordActivity.class));
        waitUntil(() -> texts(buyers).contains("小明"));
        assertTrue(texts(buyers).contains("小红\n未知\n(ID：10000002  IP：127.0.0.1)\n参与了\n2\n人次"));
        assertTrue(texts(buyers).contains("(ID：10000001  IP：127.0.0.1)\n参与了\n3\n人次"));

        // The announced detail activity is still alive, so its go-to-next button can be tapped
        // after the buyers screen was opened.
        click(announced, R.id.tv_go_to_next);
        detail(started(ProductionDetailActivity.class), "【第2期】电饭煲 4L");
    }

    /** On the first visit the tips' buy button opens the buy popup; its count stays within the times left and goes to order confirmation. */
    @Test
    public void firstVisitTipsOpenBuyPopupWithinTimesLeft() {
        // A fresh run, so this is the first detail visit and the guide is started for a result.
        ProductionDetailActivity detail = detail(new Intent().putExtra("prodId", "P1"), "剩余\n16\n人次");
        ShadowActivity.IntentForResult tips = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(ProductDetailUserGuideActivity.class.getName(), tips.intent.getComponent().getClassName());
        ProductDetailUserGuideActivity guide = open(ProductDetailUserGuideActivity.class, tips.intent);
        click(guide, R.id.btn_go_buy);
        assertTrue(guide.isFinishing());
        // Robolectric does not return results by itself; the guide's result code is handed back to
        // the detail, which then shows the buy popup.
        shadowOf(detail).receiveResult(tips.intent, shadowOf(guide).getResultCode(), null);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.popup_window).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_conform_raider).getVisibility());

        EditText count = detail.findViewById(R.id.edit_tv_buy_person_time);
        // Trace with 16 left: 30, minus gives 16 rather than 29; minus gives 15; plus gives 16;
        // plus stays at 16, because the count is capped at the times left.
        count.setText("30");
        click(detail, R.id.remove_button);
        assertEquals("16", count.getText().toString());
        click(detail, R.id.remove_button);
        click(detail, R.id.add_button);
        click(detail, R.id.add_button);
        assertEquals("16", count.getText().toString());
        // An empty count is refused with a toast instead of starting the confirm screen.
        count.setText("");
        click(detail, R.id.btn_conform_raider);
        assertEquals("请输入正确的人次！", ShadowToast.getTextOfLatestToast());
        count.setText("3");
        click(detail, R.id.btn_conform_raider);
        Intent confirm = nextStarted();
        assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(3, confirm.getIntExtra("personTime", 0));

        // Drains queued starts so the check below sees only starts caused by the second detail.
        while (nextStarted() != null) {
        }
        detail(new Intent().putExtra("prodId", "P2"), "总需10人次");
        // Once the guide has been shown, opening a different product starts nothing, so the tips
        // are not shown again for each product.
        assertEquals(null, nextStarted());
    }

    /** A guest who taps buy is asked to sign in. */
    @Test
    public void buyNeedsSignIn() {
        // No signIn call precedes this, so the user is a guest.
        ProductionDetailActivity detail = detail(new Intent().putExtra("prodId", "P2"), "总需10人次");
        click(detail, R.id.btn_raider);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Intent signIn = nextStarted();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        // The fromWhere extra tells the sign-in screen which screen sent the user.
        assertEquals("productDetail", signIn.getStringExtra("fromWhere"));
    }

    /** Under the period: the product's pictures, and its share orders, whose photo opens the viewer; a tap closes it. */
    @Test
    public void tabsShowPicturesAndShares() {
        // The returned share id becomes part of the share's image name checked below.
        String share = BackendServer.addShareForTest(10000002, "P1", "手机很好用");
        ProductionDetailActivity detail = detail(new Intent().putExtra("prodId", "P1"), "手机很好用");
        // Page 0 of the pager is the product's pictures list; page 1 is the share order list.
        ViewPager tabs = detail.findViewById(R.id.view_pager_rcv);
        ListView pictures = (ListView) tabs.getChildAt(0);
        // P1 has two pictures.
        waitUntil(() -> pictures.getAdapter() != null && pictures.getAdapter().getCount() == 2);
        // Switches without smooth scrolling, so the share page is selected at once.
        tabs.setCurrentItem(1, false);
        // The first share row's image strip; tapping its first image opens the viewer.
        ViewGroup photos = ((RecyclerView) tabs.getChildAt(1)).getChildAt(0).findViewById(R.id.rcv_share_order_images);
        photos.getChildAt(0).performClick();
        Intent viewer = started(PhotoViewActivity.class);
        // The viewer gets a list holding the share's single image name, whose index is 0.
        assertEquals(Arrays.asList("share-" + share + "-0"), viewer.getSerializableExtra("images"));
        PhotoViewActivity photo = open(PhotoViewActivity.class, viewer);
        // With a single image the page indicator is hidden.
        assertEquals(View.GONE, photo.findViewById(R.id.view_pager_indicator).getVisibility());
        ((ViewPager) photo.findViewById(R.id.view_pager)).getChildAt(0).performClick();
        // Tapping the page finishes the viewer.
        assertTrue(photo.isFinishing());
    }
}
