/*
 * OkHttp callback that saves a downloaded response body as a named file in the app's internal
 * files directory through FileUtils.saveBytesToFile. It reports the saved absolute path, or the
 * IOException, to the RequestCallback.
 */
package com.valrira.app.jalmerix.util;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Callback;

import android.content.Context;

import com.valrira.app.jalmerix.common.RequestCallback;

import java.io.IOException;

final class FileDownloadCallback implements Callback {
    final RequestCallback callback;
    final Context context;
    final String fileName;

    FileDownloadCallback(final RequestCallback callback, Context context, String fileName) {
        this.callback = callback;
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        callback.onError(e);
    }

    @Override
    public void onResponse(Response response) {
        try {
            // The whole body is read into memory before it is written, and an IOException from
            // either the read or the write goes to onError instead of onSuccess.
            String path = FileUtils.saveBytesToFile(context, response.body().bytes(), fileName);
            callback.onSuccess(path);
        } catch (IOException e) {
            callback.onError(e);
        }
    }
}
