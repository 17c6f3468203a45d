/*
 * Runs off the calling thread. For each image it calls loadScaledBitmap with 800 and 600, encodes
 * the bitmap and records the file name. It then submits the share unless the task was cancelled.
 * The result arrives through UploadCallback and the repository's handler.
 */
package com.valrira.app.jalmerix.account;

import android.graphics.Bitmap;

import com.valrira.app.jalmerix.bean.AlbumImage;
import com.valrira.app.jalmerix.common.RequestCallback;

import java.io.File;

import okio.Source;

class UploadThread extends Thread {

    final UploadTask task;
    final RequestCallback callback;
    UploadThread(final UploadTask task, RequestCallback callback){
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void run() {
        for (AlbumImage image : task.repository.images) {
            Bitmap bitmap = task.imageProcessor.loadScaledBitmap(image.path, 800, 600);
            Source processedImage = task.imageProcessor.encode(bitmap);
            task.uploadedImages.add(processedImage);
            task.fileNames.add(new File(image.path).getName());
        }

        // The cancelled check and the assignment of call share the task lock with cancel. A cancel
        // arriving here either prevents the submit or finds call set and cancels it.
        synchronized (task) {
            if (task.cancelled) {
                return;
            }
            task.call = task.uploadApi.submit(task.repository.title, task.repository.content, task.uploadedImages, task.fileNames);
        }
        // Set before enqueue so the handler finds the callback when a result message arrives.
        task.repository.resultCallback = callback;
        task.call.enqueue(new UploadCallback(this));
    }
}
