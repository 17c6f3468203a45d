/*
 * Builds an image request key from a source url plus size, crop and quality suffixes, resolves
 * that key through ImageApi to a final url, and shows the url in an ImageView with Picasso.
 * Resolved urls are kept in the shared imageCache under the request key. A cache miss hands the
 * work to ImageUrlCallback, which fills the cache; a hit loads straight away through
 * PicassoImageCallback. The circle option switches to CircleTransformation, and placeholder and
 * resize apply only to non-circle images.
 */
package com.valrira.app.jalmerix.util;

import android.util.LruCache;
import android.widget.ImageView;

import com.jalmerix.api.bean.ResponseBean;
import com.jalmerix.api.request.ImageApi;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.common.CircleTransformation;
import com.valrira.app.jalmerix.common.RequestCallback;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;

public class ImageLoader {
    //key image request url
    //value final url
    static LruCache<String, String> imageCache = new LruCache<>(1000);

    /**
     * @param view          imageView
     * @param mode          cut mode 1 width,2 height
     * @param options       include quality:图片显示有损清晰度,width:显示的图片宽度,circle:圆形
     * @param url           图片的url
     */
    public static void loadImage(ImageView view, int mode, HashMap<String, Integer> options, String url) {
        // Uses the shared Picasso from PicassoHolder, so PicassoHolder.initPicasso must have run
        // first; the image gets placeholders and no result callback.
        ImageLoader.loadImageWithOptions(view, mode, options, url, PicassoHolder.getPicasso(), true, null);
    }

    public static void loadImageWithOptions(ImageView view, int mode, HashMap<String, Integer> options, String url,
                                            Picasso usePicasso, boolean placeholder, final RequestCallback<ImageView> callback) {
        // A null view or url ends the call without any callback.
        if (view == null || url == null) {
            return;
        }

        StringBuilder path = new StringBuilder();

        path.append(url + "@");

        // -1 means no resize, because Picasso's resize is applied only when both values are zero
        // or more.
        int resizeX = options.containsKey("resizeX") ? options.get("resizeX") : -1;
        int resizeY = options.containsKey("resizeY") ? options.get("resizeY") : -1;

        switch (mode) {
            case 1: {
                int width = 0;
                // A width of 0 selects the screen width capped at 720 px; otherwise the dp width
                // is converted. The "width" key must be present, since its Integer is unboxed.
                if (options == null || options.get("width") != 0) {
                    width = DensityUtil.dipToPx(view.getContext(), options.get("width"));
                } else {
                    width = DensityUtil.getScreenWidth(view.getContext()) > 720 ? 720 : DensityUtil.getScreenWidth(view.getContext());
                }
                path.append(width + "w");
                break;
            }
            case 2:
                // Mode 2 takes its size only from the "heigth" key and appends it with an h
                // suffix.
                path.append(DensityUtil.dipToPx(view.getContext(), options.get("heigth")) + "h");
                break;
            // Mode 3 adds no size part, so the key goes straight from '@' to the quality part.
            case 3:
                break;
            case 4: {
                int width = 0;
                // In modes 4 to 6, a width of 0 means the full screen width with no 720 cap,
                // unlike modes 1 and 7.
                if (options.get("width") == 0) {
                    width = DensityUtil.getScreenWidth(view.getContext());
                } else {
                    width = DensityUtil.dipToPx(view.getContext(), options.get("width"));
                }
                int height = DensityUtil.dipToPx(view.getContext(), options.get("heigth"));
                // For example, a 300 px width and a 200 px height give "300w_200h_1e_20-20bl".
                path.append(width + "w_" + height + "h_1e_20-20bl");
                break;
            }
            case 5: {
                int width = 0;
                if (options.get("width") == 0) {
                    width = DensityUtil.getScreenWidth(view.getContext());
                } else {
                    width = DensityUtil.dipToPx(view.getContext(), options.get("width"));
                }
                int height = DensityUtil.dipToPx(view.getContext(), options.get("heigth"));
                path.append(width + "w_" + height + "h_0e");
                break;
            }
            case 6: {
                int width = 0;
                if (options.get("width") == 0) {
                    width = DensityUtil.getScreenWidth(view.getContext());
                } else {
                    width = DensityUtil.dipToPx(view.getContext(), options.get("width"));
                }
                int height = DensityUtil.dipToPx(view.getContext(), options.get("heigth"));
                // Mode 6 writes the height before the width, so the same sizes give
                // "200h_300w_1e".
                path.append(height + "h_" + width + "w_1e");
                break;
            }
            case 7: {
                int width = 0;
                if (options == null || options.get("width") != 0) {
                    width = DensityUtil.dipToPx(view.getContext(), options.get("width"));
                } else {
                    width = DensityUtil.getScreenWidth(view.getContext()) > 720 ? 720 : DensityUtil.getScreenWidth(view.getContext());
                }
                path.append(width + "w");
                // Mode 7 builds the same width part as mode 1 but replaces any resize options:
                // Picasso is asked for the full screen width with a height of 0.
                resizeX = DensityUtil.getScreenWidth(view.getContext());
                resizeY = 0;
                break;
            }
            default:
                break;
        }
        // Quality defaults to 60; a quality option of 80 appends "_80Q" instead.
        if (options.containsKey("quality")) {
            path.append("_" + String.valueOf(options.get("quality")) + "Q");
        } else {
            path.append("_60Q");
        }
        path.append("_1wh.jpg");
        //key image request url
        //value final url
        String key = path.toString();

        // On a miss, ImageApi is asked for the final url of this key, and ImageUrlCallback caches
        // it and loads it, so a later call with the same key skips the network.
        if (imageCache.get(key) == null) {
            ImageApi api = RetrofitClient.createService(ImageApi.class);
            Call<ResponseBean<String>> call = api.getImageUrl(key);
            Callback<ResponseBean<String>> cb = new ImageUrlCallback(key, options, usePicasso, view, callback, placeholder, resizeX, resizeY);
            call.enqueue(cb);
        } else {
            // Circle images get no placeholder and no resize, the same as on the miss path in
            // ImageUrlCallback.
            if (options.containsKey("circle") && options.get("circle") == 1) {
                String circleUri = imageCache.get(key);
                usePicasso.load(circleUri).transform(new CircleTransformation()).into(view, new PicassoImageCallback(callback, view, circleUri));
            } else {
                String uri = imageCache.get(key);
                RequestCreator creator = usePicasso.load(uri);

                if (placeholder) {
                    creator.placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder);
                }

                // Both values are zero or more only when both resize options were given or mode 7
                // set them.
                if (resizeX >= 0 && resizeY >= 0) {
                    creator.resize(resizeX, resizeY);
                }

                creator.into(view, new PicassoImageCallback(callback, view, uri));
            }
        }
    }


    public static void fetchResizedUrl(String url, final ResultListener listener) {

        // Width and quality are fixed: "a.jpg" becomes the key "a.jpg@600w_80Q", without the
        // "_1wh.jpg" ending, and imageCache is neither read nor filled.
        int quality = 80;

        int width = 600;

        String path = "" + url + "@";

        path += width + "w_";
        path += quality + "Q";

        ImageApi api = RetrofitClient.createService(ImageApi.class);

        Call<ResponseBean<String>> call = api.getImageUrl(path);
        // StringCallback passes only a non-null result to the listener; failures are printed and
        // never reported to it.
        Callback<ResponseBean<String>> cb = new StringCallback(listener);

        call.enqueue(cb);
    }
}
