/*
 * Holds the app's process-wide HTTP clients and cookie state in static fields that init(Context)
 * sets up: a com.squareup.okhttp client with its own cache, a persistent cookie store wrapped in a
 * java.net CookieManager, an okhttp3 client with logging and cookies, and an okhttp3 client that
 * trusts only the bundled client.cer. Every getter and cookie helper reads those fields, so init
 * must run first; until then the getters return null and the cookie helpers throw
 * NullPointerException. The cookie helpers turn stored cookies into Cookie header text, and
 * clearCookies wipes WebView cookies together with the persistent store.
 */
package com.valrira.app.jalmerix.net;

import android.content.Context;
import android.webkit.CookieSyncManager;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;
import com.valrira.app.jalmerix.common.PersistentCookieStore;
import com.valrira.app.jalmerix.config.ApiConfig;
import com.valrira.app.jalmerix.config.AppConfig;
import com.valrira.app.jalmerix.util.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class OkHttpClientManager {

    private static OkHttpClient okHttpClient;
    /**
     * Built over cookieStore with the ACCEPT_ALL policy, which accepts cookies from any domain;
     * appClient and every client derived from it reach it through CookieJarAdapter.
     */
    private static CookieManager cookieManager;
    private static CookieStore cookieStore;

    /* 普通链接 */
    private static okhttp3.OkHttpClient appClient;

    /* https链接帮助类 */
    private static okhttp3.OkHttpClient secureClient;


    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static void init(Context context) {
        // Install an HTTP cache in the application cache directory.
        okHttpClient = new OkHttpClient();
        // The okhttp3 cache below gets its own okhttp3 subfolder of the cache directory, capped at
        // 5 MiB (5 × 1024 × 1024 bytes).
        Cache cache = new Cache(context.getCacheDir(), 20971520);
        okHttpClient.setCache(cache);
        cookieStore = new PersistentCookieStore(context);
        cookieManager = new CookieManager(cookieStore, CookiePolicy.ACCEPT_ALL);

        okhttp3.Cache diskCache = new okhttp3.Cache(new File(context.getCacheDir(), "okhttp3"), 5L * 1024 * 1024);
        // appClient must be built before loadCertificates runs, because secureClient is derived
        // from it through newBuilder and so inherits its cache, logging interceptor, 30 s connect
        // timeout and cookie jar.
        appClient = new okhttp3.OkHttpClient.Builder().cache(diskCache)
                .addInterceptor(new LoggingInterceptor(context))
                .connectTimeout(30L, TimeUnit.SECONDS)
                .cookieJar(new CookieJarAdapter(cookieManager))
                .build();
        // If client.cer cannot be opened, the IOException is only logged and secureClient is not
        // set, so getSecureClient returns null.
        try {
            loadCertificates(context.getAssets().open("client.cer"));
        } catch (IOException e) {
            Logger.logException(OkHttpClientManager.class.getSimpleName(), e);
        }
    }


    /**
     * 创建一个 {@link javax.net.ssl.SSLSocketFactory}  ,允许使用可自定义的SSLContext断言HTTPS请求和
     * HostNameVerifier
     * 制定证书 防止中间人攻击
     *
     * @param certificates 证书（assets目录下）
     */
    private static void loadCertificates(InputStream... certificates) {
        // Any failure while parsing certificates or building the TLS context is caught at the end
        // and only logged, which leaves secureClient unset without reporting an error to the
        // caller.
        try {
            // Load CAs from an InputStream
            // (could be from a resource or ByteArrayInputStream or ...)
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            // Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // load(null) initialises an empty key store so that entries can be added to it.
            keyStore.load(null);

            int index = 0;
            for (InputStream certificate : certificates) {
                // Each certificate is stored under its position as its alias (0, 1, 2 and so on),
                // and its stream is closed once it has been parsed.
                keyStore.setCertificateEntry(Integer.toString(index++), cf.generateCertificate(certificate));
                if (certificate != null) {
                    try {
                        certificate.close();
                    } catch (IOException e) {
                        Logger.logException(OkHttpClientManager.class.getSimpleName(), e);
                    }
                }
            }

            // Create a TrustManager that trusts the CAs in our KeyStore
            SSLContext sslContext = SSLContext.getInstance("TLS");
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);
            // The trust managers trust only the certificates loaded above, so server chains that
            // do not lead to one of them are rejected; no key managers are supplied, so no client
            // certificate is presented.
            sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());

            okhttp3.OkHttpClient.Builder builder = appClient.newBuilder()
                    .sslSocketFactory(sslContext.getSocketFactory());
            // When AppConfig.debug is set, hostname checking is replaced by
            // TrustAllHostnameVerifier, while the certificate trust above still applies.
            if (AppConfig.debug) {
                builder.hostnameVerifier(new TrustAllHostnameVerifier());
            }
            secureClient = builder.build();

        } catch (Exception e) {
            Logger.logException(OkHttpClientManager.class.getSimpleName(), e);
        }
    }

    public static okhttp3.OkHttpClient getAppClient() {
        return appClient;
    }

    /***
     * 保存的cookies
     * @param url url
     */
    public static String buildCookieHeader(String url) {
        // URI.create throws IllegalArgumentException on a malformed url, whereas getRequestCookie
        // catches the parse error and returns null.
        List<HttpCookie> cookies = cookieStore.get(URI.create(url));
        if (cookies.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // min starts at 1 and can only go down, so the $Version="1" prefix is written only when
        // every cookie is version 1; versions 1 and 0 together give min 0 and no prefix.
        int min = 1;
        for (HttpCookie cookie : cookies) {
            min = Math.min(min, cookie.getVersion());
        }
        if (min == 1) {
            sb.append("$Version=\"1\"; ");
        }
        sb.append(cookies.get(0).toString());
        for (int i = 1; i < cookies.size(); i++) {
            sb.append("; ").append(cookies.get(i).toString());
        }
        // The first cookie's path is appended once after all the cookies, e.g. version-0 cookies
        // a=1 and b=2 with path /app give a=1; b=2; path=/app.
        sb.append("; path=").append(cookies.get(0).getPath());
        return sb.toString();
    }

    public static String getRequestCookie(String url) {
        try {
            URI uri = new URI(url);
            Map<String, List<String>> headerMap;
            // toCookieHeaders returns an empty map when there are no cookies, so containsKey fails
            // and null is returned; otherwise the list holds exactly one joined string.
            headerMap = toCookieHeaders(cookieStore.get(uri));
            if (headerMap.containsKey("Cookie")) {
                List<String> cookies = headerMap.get("Cookie");
                if (cookies == null || cookies.isEmpty()) {
                    return null;
                }
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < cookies.size(); i++) {
                    sb.append(cookies.get(i));
                    if (i < cookies.size() - 1) {
                        sb.append("; ");
                    } else {
                        // The path comes from ApiConfig.apiPath rather than from the cookies and
                        // follows the last entry with a space before the semicolon, e.g. a single
                        // entry x gives "x ;path=" followed by apiPath.
                        sb.append(" ;path=" + ApiConfig.apiPath);
                    }
                }
                return sb.toString();
            }
        } catch (URISyntaxException e) {
            Logger.logException("OkHttpClientManager", e);
        }
        return null;
    }


    /**
     * Joins cookies by the same version rule as buildCookieHeader, without the path suffix, and
     * wraps the result as a one-entry Cookie header map.
     */
    private static Map<String, List<String>> toCookieHeaders(List<HttpCookie> cookies) {
        if (cookies.isEmpty()) {
            return Collections.emptyMap();
        }
        StringBuilder sb = new StringBuilder();
        int min = 1;
        for (HttpCookie cookie : cookies) {
            min = Math.min(min, cookie.getVersion());
        }
        if (min == 1) {
            sb.append("$Version=\"1\"; ");
        }
        sb.append(cookies.get(0).toString());
        for (int i = 1; i < cookies.size(); i++) {
            sb.append("; ").append(cookies.get(i).toString());
        }
        return Collections.singletonMap("Cookie", Collections.singletonList(sb.toString()));
    }

    /**
     * 清除cookies
     */
    public static void clearCookies(Context context) {
        // The local cookieManager is the WebView one and shadows the static java.net field;
        // WebView cookies are removed and synced first, then the persistent store that the okhttp3
        // clients share through the static cookieManager is emptied.
        CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        cookieManager.removeAllCookie();
        cookieSyncMngr.sync();
        cookieStore.removeAll();
    }

    /**
     * 获取https协议client
     */
    public static okhttp3.OkHttpClient getSecureClient() {
        return secureClient;
    }

    /**
     * 新建okhttpclient
     */
    public static okhttp3.OkHttpClient newClient() {
        // Returns a new okhttp3 client with appClient's settings; newBuilder shares appClient's
        // connection pool and dispatcher.
        return getAppClient().newBuilder().build();
    }
}
