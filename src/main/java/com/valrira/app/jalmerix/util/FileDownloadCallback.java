package com.valrira.app.jalmerix.util;

import a.bh;
import a.bo;
import a.p;

import android.content.Context;

import com.valrira.app.jalmerix.common.RequestCallback;

import java.io.IOException;

/**
 * Bridges a download to RequestCallback, giving the saved path on success and the exception on
 * failure.
 */
final class FileDownloadCallback implements p {
    final RequestCallback callback;
    final Context context;
    final String fileName;

    FileDownloadCallback(final RequestCallback callback, Context context, String fileName) {
        this.callback = callback;
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(bh call, IOException e) {
        callback.onError(e);
    }

    @Override
    public void onResponse(bo response) {
        // Errors while reading the body or writing the file go to onError, the same as network
        // failures in onFailure.
        try {
            String path = FileUtils.saveBytesToFile(context, response.h().bytes(), fileName);
            callback.onSuccess(path);
        } catch (IOException e) {
            callback.onError(e);
        }
    }
}
