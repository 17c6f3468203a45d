package com.valrira.app.jalmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.config.ApiConfig;
import com.valrira.app.jalmerix.ui.activity.ComingSoonActivity;
import com.valrira.app.jalmerix.ui.activity.MainActivity;
import com.valrira.app.jalmerix.ui.activity.ProductionDetailActivity;
import com.valrira.app.jalmerix.ui.activity.UserWinPopUpActivity;
import com.valrira.app.jalmerix.ui.activity.WebViewActivity;
import com.valrira.app.jalmerix.ui.activity.WinRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;

public class MainTest extends AppTestCase {

    /** What the page's script gets from the app's bridge object. */
    static Object script(WebView view, String method, String arg) throws Exception {
        Object bridge = shadowOf(view).getJavascriptInterface("AndroidWebView");
        Method m = bridge.getClass().getMethod(method, String.class);
        m.setAccessible(true);
        return m.invoke(bridge, arg);
    }

    /** A new win pops up when the main screen starts; its button opens the win records, its close button only closes. */
    @Test
    public void newWinPopsUpOnce() {
        signIn("13900139000", "654321");
        open(MainActivity.class);
        UserWinPopUpActivity popup = open(UserWinPopUpActivity.class, ProductDetailTest.started(UserWinPopUpActivity.class));
        click(popup, R.id.btn_go_to_win_record);
        assertEquals(WinRecordActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(popup.isFinishing());
        while (nextStarted() != null) {
        }
        UserWinPopUpActivity again = open(UserWinPopUpActivity.class);
        click(again, R.id.image_close);
        assertTrue(again.isFinishing());
        assertNull(nextStarted());
    }

    /** A promotion opens its page with the user's session; the page's script sets the title and gets cookies only on the API's site; other sites open in the browser; its app links open screens. */
    @Test
    public void promotionPageInWebView() throws Exception {
        signIn("13800138000", "123456");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.main_tab_item_promotion);
        RecyclerView list = main.findViewById(R.id.rcv_promotion_list);
        waitUntil(() -> list.getChildCount() == 2);
        assertTrue(texts(main).contains("春季活动\n每天整点抢红包\n话费充值\n充话费送金币"));
        list.getChildAt(0).performClick();
        WebViewActivity web = open(WebViewActivity.class, ProductDetailTest.started(WebViewActivity.class));
        WebView view = web.findViewById(R.id.webview);
        String url = ApiConfig.getHttpUrl() + "pages/spring";
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(url).contains("SESSION="));
        assertEquals("活动详情", ((TextView) web.findViewById(R.id.title)).getText().toString());

        script(view, "setTitle", "春季活动");
        idleFor(10);
        assertEquals("春季活动", ((TextView) web.findViewById(R.id.title)).getText().toString());
        assertTrue(((String) script(view, "getCookies", url)).contains("SESSION="));
        assertFalse(view.getSettings().getAllowFileAccess());
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url + "?part=2"));
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://example.com/"));
        assertEquals(Uri.parse("http://example.com/"), nextStarted().getData());
        view.loadUrl("http://example.com/");
        assertNull(script(view, "getCookies", url));

        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "sdlink://open?type=product&id=P2"));
        Intent detail = nextStarted();
        assertEquals(ProductionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("P2", detail.getStringExtra("prodId"));
    }

    /** A link opens its screen once: the main screen made again (a rotation) does not open it a second time. */
    @Test
    public void linkOpensItsScreenOnce() {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setData(Uri.parse("sdlink://open?type=product&id=P2"));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link).setup();
        assertEquals("P2", ProductDetailTest.started(ProductionDetailActivity.class).getStringExtra("prodId"));
        // the first start's report is let finish, so that the rotation does not cut it off
        waitUntil(() -> RuntimeEnvironment.getApplication().getSharedPreferences("app_status", 0).getBoolean("app_actived", false));
        main.recreate();
        for (Intent started; (started = nextStarted()) != null; ) {
            assertNotEquals(ProductionDetailActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    /** The coming-soon screen ignores back; its close button returns to the main screen, which then closes. */
    @Test
    public void comingSoonClosesTheApp() {
        ComingSoonActivity soon = open(ComingSoonActivity.class);
        soon.onBackPressed();
        assertFalse(soon.isFinishing());
        click(soon, R.id.image_close);
        Intent home = nextStarted();
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(open(MainActivity.class, home).isFinishing());
    }
}
