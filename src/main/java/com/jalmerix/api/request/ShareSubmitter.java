/*
 * Sends a shared order as a multipart form POST through OkHttp directly, bypassing Retrofit.
 * submit creates a FORM builder, adds text parts for orderId and content, then one part per image
 * stream, and submitShare builds the request to baseUrl plus share_orders/submit. The prepared
 * OkHttp Call is wrapped and returned as a CommonCall. The constructor normalises baseUrl so that
 * path joining needs no extra slash.
 */
package com.jalmerix.api.request;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Source;

import com.jalmerix.api.bean.ResponseBean;
import com.jalmerix.api.common.CommonCall;

import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.List;

public class ShareSubmitter {

    private final OkHttpClient client;
    private final String baseUrl;

    public ShareSubmitter(OkHttpClient client, String baseUrl) {
        this.client = client;
        // Example: a base ending in api becomes api/, while one already ending in a slash is kept.
        // An empty base is kept as it is, because lastIndexOf gives -1, which equals length minus
        // one.
        if (baseUrl.lastIndexOf("/") == baseUrl.length() - 1) {
            this.baseUrl = baseUrl;
        } else {
            this.baseUrl = baseUrl + '/';
        }
    }

    private RequestBody createRequestBody(final MediaType contentType, final Source content) {
        if (content == null) {
            // Images must be real streams; a null source fails here, before any part is added.
            throw new NullPointerException("source == null");
        }
        return new StreamRequestBody(this, contentType, content);
    }

    private CommonCall<ResponseBean<String>> submitShare(MultipartBody.Builder multipartBuilder) {

        final MultipartBody requestBody = multipartBuilder.build();

        Request request = new Request.Builder()
                .url(baseUrl + "share_orders/submit")
                .post(requestBody)
                .build();

        // newCall only prepares the request; nothing is sent until the returned call is run.
        Call call = client.newCall(request);
        return new RetrofitCall(this, call);
    }

    private String guessContentType(String filename) {
        // The content type comes from the platform's file name map, which looks at the name alone;
        // names it cannot map fall back to application/octet-stream.
        FileNameMap map = URLConnection.getFileNameMap();
        String contentType = map.getContentTypeFor(filename);
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return contentType;
    }

    private void addTextParts(MultipartBody.Builder multipartBuilder, String orderId, String content) {
        Headers orderIdpart = Headers.of("Content-Disposition", "form-data; name=\"orderId\"");
        // Text fields are sent as text/plain form parts named orderId and content.
        multipartBuilder.addPart(orderIdpart, RequestBody.create(MediaType.parse("text/plain"), orderId));

        Headers contentPart = Headers.of("Content-Disposition", "form-data; name=\"content\"");
        multipartBuilder.addPart(contentPart, RequestBody.create(MediaType.parse("text/plain"), content));
    }

    private void addImageParts(MultipartBody.Builder multipartBuilder,
                               List<Source> bytesList, List<String> filenames) {
        // Both lists must be non-null and of equal length; a size mismatch throws
        // IllegalArgumentException before any image part is added.
        if (bytesList.size() != filenames.size()) {
            throw new IllegalArgumentException("size of bytesList must equals size of filenames");
        }
        if (bytesList != null) {
            for (int i=0; i<bytesList.size(); i++) {
                Source bytes = bytesList.get(i);
                String filename =filenames.get(i);
                RequestBody payload = createRequestBody(MediaType.parse(guessContentType(filename))  , bytes);
                Headers imagepart = Headers.of("Content-Disposition",
                        "form-data; name=\"image#" + i + "\"; filename=\"" + filename + "\"");
                multipartBuilder.addPart(imagepart, payload);
            }
        }

    }
    public CommonCall<ResponseBean<String>> submit(String orderId, String content,
                                                   List<Source> bytesList, List<String> filenames) {

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        // Text parts are added before the image parts, which fixes their order in the request
        // body.
        addTextParts(multipartBuilder, orderId, content);

        addImageParts(multipartBuilder, bytesList, filenames);

        return submitShare(multipartBuilder);
    }
}
