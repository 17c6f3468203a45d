/*
 * Submits a share order with images. execute prepares the submitter, the image processor and the
 * output lists, then starts an UploadThread that encodes every image and sends the request. The
 * task holds the state that thread fills in. cancel and the thread's submit step both lock on the
 * task, so a cancel either stops the submit or cancels the call it created.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.ResponseBean;
import com.jalmerix.api.common.CommonCall;
import com.jalmerix.api.request.ShareSubmitter;
import com.valrira.app.jalmerix.config.ApiConfig;
import com.valrira.app.jalmerix.common.ImageProcessor;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.net.OkHttpClientManager;

import java.util.ArrayList;
import java.util.List;

import okio.Source;

class UploadTask implements RequestHandle<Boolean> {

    ShareSubmitter uploadApi;
    CommonCall<ResponseBean<String>> call;
    boolean cancelled;
    ImageProcessor imageProcessor;
    /**
     * Filled by UploadThread in the same order as fileNames, one entry per image.
     */
    List<Source> uploadedImages;
    List<String> fileNames;
    final ShareOrderRepository repository;

    UploadTask(final ShareOrderRepository repository){
        this.repository = repository;
    }
    @Override
    public synchronized void cancel() {
        // call is assigned by the upload thread only after every image has been encoded. Until
        // then the flag tells the thread not to submit.
        cancelled = true;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void execute(RequestCallback<Boolean> callback) {
        uploadApi = new ShareSubmitter(OkHttpClientManager.newClient(), ApiConfig.getHttpUrl());
        imageProcessor = new ImageProcessor();
        // Sized to the image count. repository.images must already be set, as submitShareOrder
        // does before returning this task.
        uploadedImages = new ArrayList<>(repository.images.size());
        fileNames = new ArrayList<>();
        new UploadThread(this, callback).start();
    }
}
