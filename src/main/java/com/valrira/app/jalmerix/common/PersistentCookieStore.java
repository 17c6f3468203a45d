/*
 * Keeps a two-level map, host then cookie key, mirrored entry by entry into a private preferences
 * file that the constructor reads back. Every public method is synchronized on the store. Each
 * change goes to memory first and is then written with apply(), which returns before the disk
 * write finishes. Cookies pass through SerializableHttpCookie and Base64 so they fit into string
 * preferences.
 */
package com.valrira.app.jalmerix.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.valrira.app.jalmerix.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * CookieStore kept in memory per host and written through to SharedPreferences, so the session
 * survives a restart. Each cookie is stored as a SerializableHttpCookie under "host|name@domain".
 */
public class PersistentCookieStore implements CookieStore {

    private final SharedPreferences prefs;
    /**
     * The outer key is the URI host the cookie was added under and the inner key is cookieKey, so
     * one cookie name can exist under several hosts and domains.
     */
    private final Map<String, Map<String, HttpCookie>> cookies = new HashMap<>();

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences("cookie_store", Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // Splits at the first '|'; an entry with no host part, or whose value fails to decode,
            // is skipped in memory but stays in the file.
            int split = entry.getKey().indexOf('|');
            HttpCookie cookie = decode(String.valueOf(entry.getValue()));
            if (split > 0 && cookie != null) {
                hostCookies(entry.getKey().substring(0, split)).put(entry.getKey().substring(split + 1), cookie);
            }
        }
    }

    private Map<String, HttpCookie> hostCookies(String host) {
        // Creates and registers the inner map on first use, so callers can put into the result
        // directly.
        Map<String, HttpCookie> map = cookies.get(host);
        if (map == null) {
            map = new HashMap<>();
            cookies.put(host, map);
        }
        return map;
    }

    private static String cookieKey(HttpCookie cookie) {
        // A cookie named sid with domain d gets the key "sid@d"; with no domain attribute it
        // becomes "sid@null".
        return cookie.getName() + "@" + cookie.getDomain();
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        // The bucket comes from the request host even when the cookie names a wider domain; get
        // still finds it for other hosts through domain matching.
        String host = uri.getHost();
        String key = cookieKey(cookie);
        // An expired cookie (max-age 0) is the server's way of deleting it.
        if (cookie.hasExpired()) {
            hostCookies(host).remove(key);
            prefs.edit().remove(host + "|" + key).apply();
        } else {
            hostCookies(host).put(key, cookie);
            // A cookie with the same name and domain replaces the earlier one both in memory and
            // in the file.
            prefs.edit().putString(host + "|" + key, encode(cookie)).apply();
        }
    }

    /**
     * Cookies stored for the URI's host, and cookies whose domain attribute matches that host.
     * Expired cookies are dropped on the way.
     */
    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        List<HttpCookie> result = new ArrayList<>();
        String host = uri.getHost();
        // Every host bucket is scanned, not only the request's, because a cookie stored under one
        // host can apply to another through its domain attribute.
        for (Map.Entry<String, Map<String, HttpCookie>> hostEntry : cookies.entrySet()) {
            Iterator<Map.Entry<String, HttpCookie>> it = hostEntry.getValue().entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, HttpCookie> entry = it.next();
                HttpCookie cookie = entry.getValue();
                if (cookie.hasExpired()) {
                    // Removing through the iterator keeps the loop valid, and the matching file
                    // entry goes at the same time.
                    it.remove();
                    prefs.edit().remove(hostEntry.getKey() + "|" + entry.getKey()).apply();
                } else if (hostEntry.getKey().equals(host)
                        || (cookie.getDomain() != null && HttpCookie.domainMatches(cookie.getDomain(), host))) {
                    // With domain .x.d, a cookie added under host a.x.d is also returned for
                    // b.x.d.
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        List<HttpCookie> result = new ArrayList<>();
        for (Map<String, HttpCookie> map : cookies.values()) {
            for (HttpCookie cookie : map.values()) {
                // Expired cookies are filtered out here but not deleted, unlike in get.
                if (!cookie.hasExpired()) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    @Override
    public synchronized List<URI> getURIs() {
        List<URI> result = new ArrayList<>();
        for (String host : cookies.keySet()) {
            // One URI per stored host, always with the http scheme and no path.
            result.add(URI.create("http://" + host));
        }
        return result;
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        String key = cookieKey(cookie);
        Map<String, HttpCookie> map = cookies.get(uri.getHost());
        // Only the bucket of uri's host is searched, so copies stored under other hosts stay.
        if (map == null || map.remove(key) == null) {
            return false;
        }
        prefs.edit().remove(uri.getHost() + "|" + key).apply();
        return true;
    }

    @Override
    public synchronized boolean removeAll() {
        // Counts any host bucket, even an empty one, as having had cookies.
        boolean hadCookies = !cookies.isEmpty();
        cookies.clear();
        // Clears the entire preferences file in one edit.
        prefs.edit().clear().apply();
        return hadCookies;
    }

    private static String encode(HttpCookie cookie) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // HttpCookie itself is not Serializable, so it is wrapped before writing.
            out.writeObject(new SerializableHttpCookie(cookie));
            out.close();
        } catch (IOException e) {
            Logger.logException("PersistentCookieStore", e);
            return null;
        }
        // NO_WRAP keeps the text on one line, and decode must use the same flag.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    private static HttpCookie decode(String text) {
        try {
            // Reverses encode; bad Base64, broken stream data or an unknown class all end in null
            // after logging, which the constructor treats as a skip.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            return ((SerializableHttpCookie) in.readObject()).getCookie();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            Logger.logException("PersistentCookieStore", e);
            return null;
        }
    }
}
