package com.valrira.app.jalmerix.util;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.valrira.app.jalmerix.common.converter.DateJsonAdapter;
import com.valrira.app.jalmerix.common.converter.VoidJsonAdapter;
import com.valrira.app.jalmerix.config.ApiConfig;
import com.valrira.app.jalmerix.account.DeviceInfoStoreImpl;
import com.valrira.app.jalmerix.net.OkHttpClientManager;
import com.valrira.app.jalmerix.service.LocalImageManager;

import retrofit2.MoshiConverterFactory;
import retrofit2.Retrofit;
import retrofit2.RxJavaCallAdapterFactory;

/**
 * Holds two Retrofit instances that share one Moshi with date and void adapters and the RxJava
 * call adapter. The main instance uses ApiConfig's http url and the app OkHttp client; the
 * secondary one uses the https url and the secure client. initRetrofit must run before
 * createService or createSecondaryService, since both fields are null until then. getApiService
 * and getDeviceInfo only hand back LocalImageManager's instance and a fresh DeviceInfoStoreImpl
 * export.
 */
public class RetrofitClient {
    private static Retrofit retrofit;
    private static Retrofit secondaryRetrofit;

    public static LocalImageManager getApiService() {
        return LocalImageManager.getInstance();
    }

    public static <T> T createService(Class<T> service) {
        // ImageLoader resolves its image keys through this main instance.
        return retrofit.create(service);
    }

    public static void initRetrofit(Context context) {
        Moshi moshi = new Moshi.Builder()
                .add(new DateJsonAdapter())
                .add(new VoidJsonAdapter())
                .build();


        // The main instance takes its base url from ApiConfig.getHttpUrl at init time.
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.getHttpUrl())
                .client(OkHttpClientManager.getAppClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build();

        secondaryRetrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.getHttpsUrl())
                .client(OkHttpClientManager.getSecureClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build();
    }

    /**
     * Services built here use the https base url and the secure client.
     */
    public static <T> T createSecondaryService(Class<T> service) {
        return secondaryRetrofit.create(service);
    }

    public static String getDeviceInfo() {
        return new DeviceInfoStoreImpl().exportDeviceInfo();
    }
}
