/*
 * Shows a web page, with the URL and title taken from the launching Intent, in a WebView that has
 * JavaScript on and a bridge object exposed as "AndroidWebView". Before loading, the WebView's
 * cookies for that URL come from the HTTP client's cookie header, or all WebView cookies are
 * cleared. When share() opens the share dialog it sets a flag, and onResume clears the flag and
 * calls the page's onShareDialogClosed function.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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
import com.valrira.app.jalmerix.net.OkHttpClientManager;
import com.valrira.app.jalmerix.util.DialogHelper;
import com.valrira.app.jalmerix.util.ToastUtil;

public class WebViewActivity extends BaseActivity {
    @Bind(R.id.webview)
    WebView webView;

    @Bind(R.id.title)
    TextView text;

    @Bind(R.id.btn_action_share)
    View shareBtn;

    String pageUrl;
    String pageTitle;

    /**
     * Passed as the share dialog's text; it starts as a single space rather than null.
     */
    String shareText = " ";
    /**
     * Set by share() and cleared by onResume(), so the page is told only once per share that the
     * dialog closed.
     */
    private boolean sharing = false;

    Handler handler = new WebViewTitleHandler(this);

    /**
     * A missing or empty title leaves the layout's existing title text in place.
     */
    final void updateTitle() {
        if ((pageTitle == null) || (pageTitle.isEmpty())) {
            return;
        }
        text.setText(pageTitle);
    }

    void share() {
        sharing = true;
        DialogHelper.showShareDialog(getContext(), pageTitle, shareText, pageUrl,
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
    }

    /**
     * pageUrl must be read first, because the cookie header is built for that URL.
     */
    void loadPage() {
        Intent intent = getIntent();
        pageUrl = intent.getStringExtra("url");
        pageTitle = intent.getStringExtra("title");
        ToastUtil.showDebugToast(getContext(), pageUrl, Toast.LENGTH_SHORT);
        CookieSyncManager syncManager = CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        String cookieHeader = OkHttpClientManager.buildCookieHeader(pageUrl);
        if (cookieHeader != null) {
            cookieManager.setCookie(pageUrl, cookieHeader);
        } else {
            // With no header for this URL, every WebView cookie is removed, so earlier cookies are
            // not sent with this page.
            cookieManager.removeAllCookie();
        }
        // Syncs the cookie changes before loading so the request can carry them.
        syncManager.sync();
        webView.loadUrl(pageUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_activity);
        ButterKnife.bind(this);
        pageTitle = getIntent().getStringExtra("title");
        updateTitle();

        shareBtn.setOnClickListener(new WebViewShareClickListener(this));

        WebSettings webSettings = webView.getSettings();

        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);

        webSettings.setAllowFileAccess(false); //不可访问文件
        webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件。

        WebJsBridge javaScriptInterface = new WebJsBridge(this, getContext());
        // 设置JS接口类，供JS调用
        webView.addJavascriptInterface(javaScriptInterface, "AndroidWebView");

        // Set before loadPage() so the client also handles the first load.
        webView.setWebViewClient(new WebViewUrlClient(this));

        loadPage();
    }

    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sharing) {
            sharing = false;
            // A javascript: URL runs onShareDialogClosed() inside the current page.
            webView.loadUrl("javascript:onShareDialogClosed()");
        }
    }
}
