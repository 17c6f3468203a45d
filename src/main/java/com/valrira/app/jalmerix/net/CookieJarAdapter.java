/*
 * Converts between okhttp3 Cookie objects and the header maps that java.net.CookieHandler
 * exchanges. Saving turns each cookie into Set-Cookie text for put; loading asks get for the
 * request URI and rebuilds cookies from the returned Cookie headers. IO failures are logged: a
 * failed save drops those cookies and a failed load sends none.
 */
package com.valrira.app.jalmerix.net;

import com.valrira.app.jalmerix.util.Logger;

import java.io.IOException;
import java.net.CookieHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Lets the okhttp3 clients keep their cookies in a java.net CookieHandler, so they share the
 * store that the WebView cookie helpers of OkHttpClientManager read.
 */
class CookieJarAdapter implements CookieJar {
    private final CookieHandler cookieHandler;

    CookieJarAdapter(CookieHandler cookieHandler) {
        this.cookieHandler = cookieHandler;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<String> headers = new ArrayList<>();
        for (Cookie cookie : cookies) {
            // Cookie.toString gives Set-Cookie style text with its attributes, which the handler
            // parses again.
            headers.add(cookie.toString());
        }
        try {
            cookieHandler.put(url.uri(), Collections.singletonMap("Set-Cookie", headers));
        } catch (IOException e) {
            Logger.logException("CookieJarAdapter", e);
        }
    }

    /**
     * Splits the handler's Cookie headers back into name=value pairs. Attributes such as
     * $Version are skipped and quoted values are unquoted.
     */
    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        Map<String, List<String>> headers;
        try {
            // An empty request-header map is passed because the handler picks cookies from the
            // URI.
            headers = cookieHandler.get(url.uri(), Collections.<String, List<String>>emptyMap());
        } catch (IOException e) {
            Logger.logException("CookieJarAdapter", e);
            return Collections.emptyList();
        }
        List<Cookie> result = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            // Only Cookie and Cookie2 entries carry cookies, matched in any letter case; other
            // keys are ignored.
            if (!"Cookie".equalsIgnoreCase(entry.getKey()) && !"Cookie2".equalsIgnoreCase(entry.getKey())) {
                continue;
            }
            for (String header : entry.getValue()) {
                // Example: $Version=1; sid="ab", lang=en yields sid=ab and lang=en, and a bare
                // token such as flag becomes flag with an empty value.
                for (String pair : header.split("[;,]")) {
                    int eq = pair.indexOf('=');
                    String name = (eq < 0 ? pair : pair.substring(0, eq)).trim();
                    if (name.isEmpty() || name.startsWith("$")) {
                        continue;
                    }
                    String value = eq < 0 ? "" : pair.substring(eq + 1).trim();
                    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                        value = value.substring(1, value.length() - 1);
                    }
                    // Rebuilt cookies keep only name and value; the domain is set to the request
                    // host, and path, expiry and flags take the builder's defaults.
                    result.add(new Cookie.Builder().name(name).value(value).domain(url.host()).build());
                }
            }
        }
        return result;
    }
}
