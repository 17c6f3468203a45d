package com.jalmerix.api.request;

import a.am;
import a.av;
import a.aw;
import a.ax;
import a.az;
import a.bh;
import a.bj;
import a.bk;
import a.n;

import b.ab;

import com.jalmerix.api.bean.ResponseBean;
import com.jalmerix.api.common.CommonCall;

import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.List;

public class ShareSubmitter {

    private final az client;
    private final String baseUrl;

    public ShareSubmitter(az client, String baseUrl) {
        this.client = client;
        if (baseUrl.lastIndexOf("/") == baseUrl.length() - 1) {
            this.baseUrl = baseUrl;
        } else {
            this.baseUrl = baseUrl + '/';
        }
    }

    private bk createRequestBody(final av contentType, final ab content) {
        if (content == null) {
            throw new NullPointerException("source == null");
        }
        return new StreamRequestBody(this, contentType, content);
    }

    private CommonCall<ResponseBean<String>> submitShare(ax multipartBuilder) {

        final aw requestBody = multipartBuilder.a();

        bh request = new bj()
                .a(baseUrl + "share_orders/submit")
                .a(requestBody)
                .a();

        n call = client.a(request);
        return new RetrofitCall(this, call);
    }

    private String guessContentType(String filename) {
        FileNameMap map = URLConnection.getFileNameMap();
        String contentType = map.getContentTypeFor(filename);
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return contentType;
    }

    private void addTextParts(ax multipartBuilder, String orderId, String content) {
        am orderIdpart = am.a("Content-Disposition", "form-data; name=\"orderId\"");
        multipartBuilder.a(orderIdpart, bk.create(av.a("text/plain"), orderId));

        am contentPart = am.a("Content-Disposition", "form-data; name=\"content\"");
        multipartBuilder.a(contentPart, bk.create(av.a("text/plain"), content));
    }

    private void addImageParts(ax multipartBuilder,
                               List<ab> bytesList, List<String> filenames) {
        if (bytesList.size() != filenames.size()) {
            throw new IllegalArgumentException("size of bytesList must equals size of filenames");
        }
        if (bytesList != null) {
            for (int i=0; i<bytesList.size(); i++) {
                ab bytes = bytesList.get(i);
                String filename =filenames.get(i);
                bk payload = createRequestBody(av.a(guessContentType(filename))  , bytes);
                am imagepart = am.a("Content-Disposition",
                        "form-data; name=\"image#" + i + "\"; filename=\"" + filename + "\"");
                multipartBuilder.a(imagepart, payload);
            }
        }

    }
    public CommonCall<ResponseBean<String>> submit(String orderId, String content,
                                                   List<ab> bytesList, List<String> filenames) {

        ax multipartBuilder = new ax()
                .a(aw.e);

        addTextParts(multipartBuilder, orderId, content);

        addImageParts(multipartBuilder, bytesList, filenames);

        return submitShare(multipartBuilder);
    }
}
