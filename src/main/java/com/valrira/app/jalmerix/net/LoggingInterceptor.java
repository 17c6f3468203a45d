/*
 * OkHttp interceptor that adds a DeviceInfo header to every outgoing request and logs the request
 * and the response with its round-trip time. It also reports responses outside 200 to 299 to Umeng
 * analytics through MobclickAgent, using the Context given at construction.
 */
package com.valrira.app.jalmerix.net;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.valrira.app.jalmerix.util.Logger;
import com.valrira.app.jalmerix.util.RetrofitClient;

import java.io.IOException;

/**
 * 日志输出类
 *
 */
public class LoggingInterceptor implements Interceptor {

    private Context context;

    public LoggingInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        // header() replaces any existing DeviceInfo value rather than adding a second one, and the
        // rebuilt request is the one that gets sent and logged.
        Request request = chain.request().newBuilder().header("DeviceInfo", RetrofitClient.getDeviceInfo()).build();

        long t1 = System.nanoTime();
        Logger.logInfo("API", String.format("Sending request %s on %s%n%s",
                request.url(), chain.connection(), request.headers()));

        Response response = chain.proceed(request);

        //上报错误信息
        if (!response.isSuccessful()) {
            // Reads response.request(), which after redirects is the final request, so the
            // reported method and URL are those of the last hop.
            String errorApi = response.request().method() + " " + response.request().url().toString();
            String msg = response.message() + " on " + errorApi;
            Logger.logError("API_ERROR", msg);
            MobclickAgent.reportError(context, msg);
        }

        long t2 = System.nanoTime();
        // Elapsed milliseconds are the nanoTime difference divided by 1e6, e.g. 12,345,678 ns
        // prints 12.3ms; the body object itself is passed to %s rather than read.
        Logger.logInfo("API", String.format("Received response for %s in %.1fms%n%s",
                response.request().url(), (t2 - t1) / 1e6d, response.body()));

        return response;
    }
}
