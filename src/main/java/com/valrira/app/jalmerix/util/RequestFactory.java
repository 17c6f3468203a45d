/*
 * Static factory for the three RequestHandle implementations, which wrap an RxJava Observable, a
 * Retrofit Call, or a value already known. It also builds request URLs by filling {name}
 * placeholders in a path template and prefixing the configured HTTP base URL.
 */
package com.valrira.app.jalmerix.util;

import com.jalmerix.api.bean.ResponseBean;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.config.ApiConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import retrofit2.Call;

public class RequestFactory {

    /**
     * Same result as fromObservable.
     */
    public static <T> RequestHandle<T> wrapObservable(Observable<ResponseBean<T>> observable) {
        return fromObservable(observable);
    }

    public static <T> RequestHandle<T> fromValue(T value) {
        return new ValueRequest<>(value);
    }

    public static <T> RequestHandle<T> fromCall(Call<ResponseBean<T>> call) {
        return new RetrofitRequest<>(call);
    }

    public static String buildUrl(String urlTemplate, Map<String, Object> pathBindings) {
        // A null template or null bindings give null instead of a URL.
        if (urlTemplate == null || pathBindings == null) {
            return null;
        }
        // A placeholder is braces around word characters, so {userId} matches but {user-id} does
        // not.
        Pattern pattern = Pattern.compile("\\{\\w+\\}");
        Matcher matcher = pattern.matcher(urlTemplate);
        List<String> bindings = new ArrayList<String>();
        // All placeholders are collected first. A name used twice is listed twice, and the second
        // replaceAll finds nothing left to replace.
        while (matcher.find()) {
            bindings.add(matcher.group());
        }
        for (String binding : bindings) {
            String trimmedKey = binding.substring(1, binding.length() - 1);
            // Every placeholder needs a binding; for a missing key, get returns null and toString
            // throws.
            String value = pathBindings.get(trimmedKey).toString();
            String replacePattern = "\\{" + trimmedKey + "\\}";
            // The value is used as a regex replacement, so replaceAll treats a $ or backslash in
            // it specially.
            urlTemplate = urlTemplate.replaceAll(replacePattern, value);
        }
        // Example: /users/{id}/posts with id bound to 42 becomes /users/42/posts, and then the
        // ApiConfig base URL is put in front.
        return ApiConfig.getHttpUrl() + urlTemplate;
    }

    public static <T> RequestHandle<T> fromObservable(Observable<ResponseBean<T>> observable) {
        return new ObservableRequest<>(observable);
    }
}
