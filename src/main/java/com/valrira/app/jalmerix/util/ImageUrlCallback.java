/*
 * Retrofit callback that receives the final url for one image request key. It stores the url in
 * ImageLoader.imageCache under that key and loads it into the view with the Picasso, circle,
 * placeholder and resize settings the caller chose. The image result goes through
 * CircleLoadCallback or ImageLoadCallback, which read this object's callback and view. An empty
 * response is routed into onFailure, so it follows the same error path as a network failure.
 */
package com.valrira.app.jalmerix.util;

import android.widget.ImageView;

import com.jalmerix.api.bean.ResponseBean;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.common.CircleTransformation;
import com.valrira.app.jalmerix.common.RequestCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

final class ImageUrlCallback implements Callback<ResponseBean<String>> {
    /**
     * url is the request key built by ImageLoader, not the image address; it is the cache key.
     */
    final String url;
    final HashMap options;
    final Picasso picasso;
    final ImageView view;
    final RequestCallback callback;
    final boolean placeholder;
    /**
     * width and height carry resizeX and resizeY, where -1 in either means no resize.
     */
    final int width;
    final int height;

    ImageUrlCallback(String url, HashMap options, Picasso picasso, ImageView view,
                     RequestCallback callback, boolean placeholder, int width, int height) {
        this.url = url;
        this.options = options;
        this.picasso = picasso;
        this.view = view;
        this.callback = callback;
        this.placeholder = placeholder;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onFailure(Throwable t) {
        // The caller's callback gets the failure, as after a failed image load. Without one, a
        // toast is shown.
        if (callback != null) {
            callback.onError(t);
            callback.onComplete();
        } else {
            ToastUtil.showFetchFailure(view.getContext(), t);
        }
    }

    @Override
    public void onResponse(Response<ResponseBean<String>> response) {

        // A missing body or a null result counts as a failure instead of loading a null url.
        if (response.body() == null || response.body().result == null) {
            onFailure(new IllegalStateException("Empty image url response"));
            return;
        }

        try {
            String decodeUrl = URLDecoder.decode(response.body().result, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The raw result is both cached and loaded, so later cache hits in ImageLoader reuse
        // exactly this string.
        String finalUrl = response.body().result;

        //put the final url into imagecache
        ImageLoader.imageCache.put(url, finalUrl);

        // options is a raw HashMap, so the value is cast to int before the comparison, and a
        // circle image skips placeholder and resize.
        if (options.containsKey("circle") && (int) options.get("circle") == 1) {
            picasso.load(finalUrl).transform(new CircleTransformation()).into(view, new CircleLoadCallback(this, finalUrl));
        } else {
            Logger.logDebug("ImageLoadUtil", "======uri=" + finalUrl);
            RequestCreator creator = picasso.load(finalUrl);

            if (placeholder) {
                creator.placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder);
            }

            if (width >= 0 && height >= 0) {
                creator.resize(width, height);
            }

            creator.into(view, new ImageLoadCallback(this, finalUrl));
        }
    }
}
