/*
 * Makes one blocking form POST and reads the whole reply into memory as a string. Any failure that
 * surfaces as an IOException is logged and becomes null, exactly like a non-200 status, so callers
 * cannot tell the two apart.
 */
package com.bramelio.plugin.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpUtil {
    /**
     * 以 POST 把参数串发给服务地址，返回应答正文；通讯失败或应答码不是 200 时返回 null。
     */
    public static String post(String address, String params) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            // Connecting and each read may each wait up to 30 seconds, so a slow but steady reply
            // can take longer than that in total.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            // params must be non-null and already form-encoded as key=value pairs; a null throws
            // NullPointerException, which the IOException catch does not handle.
            out.write(params.getBytes("UTF-8"));
            out.close();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                body.write(buffer, 0, count);
            }
            in.close();
            // The body is decoded as UTF-8 whatever charset the server declares.
            return body.toString("UTF-8");
        } catch (IOException e) {
            LogUtil.error(e.toString());
            return null;
        } finally {
            if (connection != null) {
                // Runs on every exit, including the early null return for a non-200 status.
                connection.disconnect();
            }
        }
    }
}
