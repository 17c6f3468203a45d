/*
 * Drives the red pocket (红包) screens end to end under Robolectric: the pocket list with its usable
 * and used tabs, spending a pocket on an order, keeping or dropping it in the chooser, sharing to
 * WeChat, and the web page with its JavaScript bridge. Most tests sign in, open a screen and poll
 * with settle until asynchronous replies have been drawn, and only then assert. Text checks
 * compare a screen's texts joined by newlines, so an expected string fixes both the content and
 * the order of the views. The web page tests fetch the page over HTTP themselves with the
 * WebView's cookie, since Robolectric's WebView does not load it, and they call the bridge by
 * reflection.
 */
package com.valrira.app.jalmerix.wallet;

import static com.valrira.app.jalmerix.wallet.WalletSteps.payFor;
import static com.valrira.app.jalmerix.wallet.WalletSteps.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.Start;
import com.valrira.app.jalmerix.ui.activity.BuyProductResultActivity;
import com.valrira.app.jalmerix.ui.activity.PayOrderActivity;
import com.valrira.app.jalmerix.ui.activity.RedBagChooseActivity;
import com.valrira.app.jalmerix.ui.activity.RedBagUsageActivity;
import com.valrira.app.jalmerix.ui.activity.RedBagWebViewActivity;
import com.valrira.app.jalmerix.ui.activity.SignInActivity;
import com.valrira.app.jalmerix.ui.component.AndroidShare;
import com.valrira.app.jalmerix.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RedPocketTest extends AppTestCase {

    @Test
    public void myPocketsShowTheirSumAndConditions() {
        signIn("13800138000", "123456");
        RedBagUsageActivity pockets = open(RedBagUsageActivity.class);
        // Waits for the condition of the last pocket in the list, so both pockets are drawn before
        // the header and rows are checked.
        settle(() -> page(pockets, 0).contains("满10元可用"));
        // The total 7 is the sum of the two usable pockets, 2 + 5, and 可使用(2) counts them.
        assertTrue(texts(pockets).startsWith("我的红包\n红包总额：\n7\n元\n可使用(2)\n已使用/过期"));
        // The hourly pocket (2 yuan from 1) can be shared, the sign-up one (5 from 10) can't.
        assertTrue(page(pockets, 0), page(pockets, 0).matches("¥\n2\n满1元可用\n\\S+--\\S+\n分享红包\n¥\n5\n满10元可用\n红包\n\\S+--\\S+"));
        // Nothing has been spent yet, so the used tab shows only its empty text; page returns ""
        // until the pager has built that page, and settle waits that out.
        settle(() -> page(pockets, 1).equals("暂无内容"));
    }

    @Test
    public void aPocketSpentOnAnOrderMovesToTheUsedTab() {
        signIn("13800138000", "123456");
        PayOrderActivity pay = payFor("P1", 10);
        // The pay screen takes the 5 yuan pocket (from 10) for the 10 yuan order.
        settle(() -> "-5".equals(text(pay, R.id.tv_discount_value)));
        // Paying with the pocket applied must lead to the result screen before the list is opened
        // again.
        click(pay, R.id.btn_pay);
        next(BuyProductResultActivity.class);

        RedBagUsageActivity pockets = open(RedBagUsageActivity.class);
        // Spending the 5 yuan pocket leaves 7 − 5 = 2 in the total and one usable pocket.
        settle(() -> texts(pockets).contains("红包总额：\n2\n元\n可使用(1)"));
        ((ViewPager) pockets.findViewById(R.id.viewpager_red_bag)).setCurrentItem(1);
        // The spent pocket, recognised by its 满10元可用 condition, now shows on the used page.
        settle(() -> page(pockets, 1).contains("满10元可用"));
        View used = pages(pockets).getChildAt(1);
        assertEquals(View.VISIBLE, used.findViewById(R.id.icon_useless_reason).getVisibility());
        // The 2 yuan pocket, usable from 1, stays on the usable tab.
        assertFalse(page(pockets, 1).contains("满1元可用"));
    }

    @Test
    public void theChooserKeepsOrDropsThePocketTaken() {
        signIn("13800138000", "123456");
        PayOrderActivity pay = payFor("P1", 10);
        // Waits until the pay screen has applied the pocket, so the chooser opens with it already
        // taken.
        settle(() -> "-5".equals(text(pay, R.id.tv_discount_value)));
        // Confirming the pocket already taken changes nothing.
        RedBagChooseActivity choose = chooser(askChooser(pay));
        click(choose, R.id.btn_ok);
        assertTrue(choose.isFinishing());
        // RESULT_CANCELED means the pay screen gets no data back and keeps its -5 discount.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(choose).getResultCode());

        // Switched off, the pocket is given back.
        ShadowActivity.IntentForResult asked = askChooser(pay);
        RedBagChooseActivity again = chooser(asked);
        // Tapping view_use_red_bag switches pocket use off before confirming.
        click(again, R.id.view_use_red_bag);
        click(again, R.id.btn_ok);
        waitUntil(again::isFinishing);
        // Robolectric does not pass a finished activity's result to the one that started it, so
        // the chooser's code and intent are handed to the pay screen by hand, under the request's
        // own intent.
        shadowOf(pay).receiveResult(asked.intent, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        assertEquals("-0", text(pay, R.id.tv_discount_value));
        // With no pocket taken the full amount is due: 10 − 0 = 10.
        assertEquals("10", text(pay, R.id.tv_due));
    }

    @Test
    public void aPocketIsSharedToWeChat() {
        signIn("13800138000", "123456");
        RedBagUsageActivity pockets = open(RedBagUsageActivity.class);
        // Waits for the share button, which only the shareable pocket shows.
        settle(() -> page(pockets, 0).contains("分享红包"));
        pockets.findViewById(R.id.view_share_red_bag).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof AndroidShare);
        share.findViewById(R.id.btn_share_wechat_friend).performClick();
        assertFalse(share.isShowing());
        // WeChat answers the share to the app's entry screen, which closes without a complaint.
        WXEntryActivity answer = next(WXEntryActivity.class);
        assertTrue(answer.isFinishing());
        // This also passes when no toast has been shown at all; it only rules out the failure text
        // 分享失败.
        assertNotEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hourlyPageGrabsAPocketAndSharesIt() throws Exception {
        // A second account, whose pockets differ from those of the account used in the other
        // tests.
        signIn("13300133000", "112233");
        RedBagWebViewActivity page = open(RedBagWebViewActivity.class);
        WebView web = page.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page, loaded with the session the app handed to the WebView: its grab link.
        String html = get(url + "?grab=1", CookieManager.getInstance().getCookie(url));
        assertTrue(html, html.contains("阿强，你有可用红包 1 个"));
        // The grab answer carries the new pocket's id inside a setRedbagId('…') call; \w+ takes it
        // from between the quotes.
        Matcher grabbed = Pattern.compile("setRedbagId\\('(\\w+)'\\)").matcher(html);
        assertTrue(grabbed.find());
        // The id is given to the bridge as the page's script would, before the share dialog is
        // asked for.
        js(web, "setRedbagId", grabbed.group(1));
        js(web, "openShareDialog");

        Dialog share = ShadowDialog.getLatestDialog();
        // AndroidShare keeps the link it shares in a private field named url, read here by
        // reflection.
        Field link = AndroidShare.class.getDeclaredField("url");
        link.setAccessible(true);
        // The shared link is fetched without a cookie, so it must be readable without a session;
        // it names the 1.0 yuan pocket usable from 5.0.
        assertTrue(get((String) link.get(share), null).contains("阿强 分享的红包：1.0 元，满 5.0 元可用"));
    }

    @Test
    public void hourlyPageAsksToSignInAndReloadsSignedIn() throws Exception {
        // Built without signIn, so the page first loads signed out; setup takes the activity
        // through create, start and resume.
        ActivityController<RedBagWebViewActivity> controller = Robolectric.buildActivity(RedBagWebViewActivity.class).setup();
        WebView web = controller.get().findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        // Signed out, the page offers a link that calls the bridge's login.
        assertTrue(get(url, CookieManager.getInstance().getCookie(url)).contains("javascript:AndroidWebView.login()"));
        js(web, "login");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // nextStarted gives the intent the bridge started, which must target the sign-in screen.
        assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());

        signIn("13800138000", "123456");
        // Pausing and resuming is the step that should make the activity load the page again with
        // the new session.
        controller.pause().resume();
        // The cookie for the same URL now carries the session of the account from the first test,
        // whose two pockets are counted.
        assertTrue(get(url, CookieManager.getInstance().getCookie(url)).contains("小明，你有可用红包 2 个"));
    }

    // ---- helpers

    /** 红包 on the pay screen. */
    private static ShadowActivity.IntentForResult askChooser(PayOrderActivity pay) {
        // Tapping the pocket row makes the pay screen start the chooser for a result; the returned
        // request's intent is needed again to hand the answer back.
        click(pay, R.id.view_red_bag);
        return forResult(pay, RedBagChooseActivity.class);
    }

    /** The chooser with the order's pockets loaded. */
    private static RedBagChooseActivity chooser(ShadowActivity.IntentForResult asked) {
        // Opened with the pay screen's own intent, so the chooser sees the same order.
        RedBagChooseActivity choose = open(RedBagChooseActivity.class, asked.intent);
        RecyclerView list = choose.findViewById(R.id.rcv_red_bag_list);
        // Two rows are waited for, as the signed-in account holds two pockets.
        settle(() -> list.getChildCount() >= 2);
        return choose;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ViewPager pages(RedBagUsageActivity pockets) {
        return pockets.findViewById(R.id.viewpager_red_bag);
    }

    /** The texts shown on one tab's page of the pager. */
    private static String page(RedBagUsageActivity pockets, int position) {
        ViewPager pager = pages(pockets);
        // Returns "" rather than failing while the pager has not yet built the page, so it can be
        // polled; child positions are taken to match tab positions.
        return pager.getChildCount() <= position ? "" : String.join("\n", Start.texts(pager.getChildAt(position)));
    }

    /** Calls the page's script bridge the way the page's JavaScript does. */
    private static void js(WebView web, String method, String... args) throws Exception {
        // The bridge is looked up under AndroidWebView, the name the page's links call, as in
        // javascript:AndroidWebView.login().
        Object bridge = shadowOf(web).getJavascriptInterface("AndroidWebView");
        // Every bridge method called here takes only Strings, so the parameter list is one String
        // per argument; login and openShareDialog get an empty list.
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method m = bridge.getClass().getMethod(method, types);
        // getMethod finds only public methods, but invoking one still fails when the bridge's
        // class itself is not public, which setAccessible gets past.
        m.setAccessible(true);
        m.invoke(bridge, (Object[]) args);
        // Gives the main looper time to run whatever the call posted, such as a dialog, a toast or
        // a started activity.
        idleFor(100);
    }

    private static String get(String url, String cookie) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // A null cookie sends no Cookie header, as for the public share link.
        if (cookie != null) {
            connection.setRequestProperty("Cookie", cookie);
        }
        // getInputStream throws on an error status, so a failed page fails the test; the body is
        // read whole and decoded as UTF-8.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
