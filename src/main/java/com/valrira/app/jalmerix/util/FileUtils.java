/*
 * Writes bytes into the app's private files directory and starts asynchronous downloads into it.
 * downloadToFile enqueues a GET on the app OkHttp client, and FileDownloadCallback stores the body
 * with saveBytesToFile.
 */
package com.valrira.app.jalmerix.util;

import okhttp3.Request;

import android.content.Context;

import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.net.OkHttpClientManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    public static String saveBytesToFile(Context context, byte[] bytes, String filename) throws IOException {
        File dir = context.getFilesDir();
        // The name is resolved under getFilesDir, and an existing file with that name is
        // overwritten.
        File file = new File(dir, filename);

        FileOutputStream fos = new FileOutputStream(file);
        fos.write(bytes);
        fos.flush();
        fos.close();

        return file.getAbsolutePath();

    }

    public static void downloadToFile(final Context context, String url,
                                      final String filename, final RequestCallback<String> callback) {
        // Returns at once; the path or the error reaches the callback later, on OkHttp's callback
        // thread.
        OkHttpClientManager.getAppClient()
                .newCall(new Request.Builder().url(url).build())
                .enqueue(new FileDownloadCallback(callback, context, filename));
    }

    public static boolean fileExists(String path) {
        // A null path counts as a missing file instead of throwing.
        return path != null && new File(path).exists();
    }

}
