/*
 * Shows a server page of hourly red pockets in a WebView and copies the app HTTP client's cookies
 * into the WebView's cookie store before every load. onCreate binds the views, enables JavaScript,
 * adds a script bridge named AndroidWebView and a custom client, then loads the page.
 * requireSignIn sets needsReload, so onResume reloads the page with fresh cookies when the user
 * comes back. showShareDialog builds its share link from pocketUrl plus redPocketId.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.ShareData;
import com.valrira.app.jalmerix.config.ApiConfig;
import com.valrira.app.jalmerix.net.OkHttpClientManager;
import com.valrira.app.jalmerix.refresh.PullToRefreshView;
import com.valrira.app.jalmerix.util.DialogHelper;
import com.valrira.app.jalmerix.util.RedBagShareFactory;
import com.valrira.app.jalmerix.util.ToastUtil;

public class RedBagWebViewActivity extends BaseActivity {
    /**
     * Built once when the class loads, so a later change to ApiConfig's base URL does not reach
     * it; pocketUrl, an instance field, is rebuilt for each activity.
     */
    private static final String hourlyRedPocketsUrl = ApiConfig.getHttpUrl() + "pages/hourly-red-pockets";
    @Bind(R.id.webview) WebView webView;
    @Bind(R.id.title) TextView text;
    @Bind(R.id.swipe_layout_refresh_view) PullToRefreshView refreshView;
    String pageTitle = "整点红包";
    String redPocketId;
    // Set when the user is sent to sign in, so the page reloads on return
    private boolean needsReload = false;
    String spacer = " ";
    private String pocketUrl = ApiConfig.getHttpUrl() + "pages/pocket?redpocketid=";
    Handler handler = new RedBagWebViewHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_bag_web_view_activity);
        ButterKnife.bind(this);
        // showTitle must follow ButterKnife.bind, since text is null until then.
        showTitle();
        final WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setBuiltInZoomControls(false);
        refreshView.setOnRefreshListener(new RedBagWebViewRefreshListener(this));
        // Page scripts reach the bridge object under the global name AndroidWebView, which works
        // only because JavaScript is enabled above.
        this.webView.addJavascriptInterface(new RedBagWebViewJsBridge(this, getContext()), "AndroidWebView");
        this.webView.setWebViewClient(new RedBagWebViewClient(this));
        loadRedPocketsPage();

        // Mixed-content mode exists only from API 21, hence the check; it is applied after the
        // first load has already been started.
        if (Build.VERSION.SDK_INT >= 21)
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // requireSignIn sets the flag and nothing here clears it, so every later resume reloads
        // the page.
        if (this.needsReload) {
            loadRedPocketsPage();
        }
    }

    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        finish();
    }

    final void showTitle() {
        if (this.pageTitle != null && !this.pageTitle.isEmpty()) {
            this.text.setText(this.pageTitle);
        }
    }

    void showShareDialog() {
        ShareData shareData = RedBagShareFactory.createRandomShareData(getContext());

        // If redPocketId is still null, string concatenation yields the pocket URL ending in the
        // text null.
        DialogHelper.showShareDialog(
                getContext(),
                shareData.getTitle(),
                shareData.getPath(),
                pocketUrl + this.redPocketId,
                shareData.getBitmap());
    }

    void loadRedPocketsPage() {
        ToastUtil.showDebugToast(getContext(), hourlyRedPocketsUrl, Toast.LENGTH_SHORT);
        // Sync cookies into the WebView before loading the page
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        String cookieString = OkHttpClientManager.buildCookieHeader(hourlyRedPocketsUrl);

        // When the HTTP client has cookies for the URL they are set for it; when it has none,
        // every WebView cookie is removed, so the page loads without any earlier cookies.
        if (cookieString != null) {
            cookieManager.setCookie(hourlyRedPocketsUrl, cookieString);
        } else {
            cookieManager.removeAllCookie();
        }
        cookieSyncManager.sync();

        this.webView.loadUrl(hourlyRedPocketsUrl);
    }

    void openHomePage() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.putExtra("position", 0);
        startActivity(intent);
    }

    void requireSignIn() {
        this.needsReload = true;
        ToastUtil.showToast(this, "请先登录", Toast.LENGTH_LONG);
        startActivity(new Intent(this, SignInActivity.class).putExtra("fromWhere", "productDetail"));
    }
}
