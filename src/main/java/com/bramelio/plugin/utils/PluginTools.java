/*
 * Stateless helper that returns a new HashMap on each call; an empty text gives an empty map.
 */
package com.bramelio.plugin.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

public final class PluginTools {
    /**
     * 解析 key1=value1&key2=value2 形式的参数串；decode 为 true 时按 UTF-8 对值做 URL 解码。
     */
    public static HashMap<String, String> parseParams(String text, boolean decode) {
        HashMap<String, String> params = new HashMap<String, String>();
        for (String pair : text.split("&")) {
            int index = pair.indexOf('=');
            // Pairs without '=' or with an empty key are dropped, so "a=1&=z&c" yields only a=1.
            if (index <= 0) {
                continue;
            }
            // Only the first '=' splits the pair, so "k=a=b" maps k to "a=b".
            String value = pair.substring(index + 1);
            if (decode) {
                try {
                    // URLDecoder turns '+' into a space and throws IllegalArgumentException on a
                    // malformed escape such as a lone '%', which is not caught here.
                    value = URLDecoder.decode(value, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    LogUtil.error(e.getMessage());
                }
            }
            // A repeated key keeps its last value.
            params.put(pair.substring(0, index), value);
        }
        return params;
    }
}
