/*
 * Receives the resized image URL for one welcome picture and downloads it to a local file, passing
 * the result on to ImageUploadResultCallback, which holds this object to reach the task and the
 * picture bean.
 */
package com.valrira.app.jalmerix.service;

import com.valrira.app.jalmerix.bean.WelcomePicInfoBean;
import com.valrira.app.jalmerix.util.FileUtils;
import com.valrira.app.jalmerix.util.ResultListener;

class ImageUploadCallback implements ResultListener {

    final WelcomePicDownloadTask task;
    final int index;
    final WelcomePicInfoBean bean;

    ImageUploadCallback(WelcomePicDownloadTask task, int index, WelcomePicInfoBean bean) {
        this.task = task;
        this.index = index;
        this.bean = bean;
    }

    @Override
    public void onResult(String urlStr) {
        // The file name is the current millisecond count followed by the list index, so 1000 and
        // index 3 give "10003"; the index keeps files started in the same millisecond apart.
        FileUtils.downloadToFile(task.service.getBaseContext(), urlStr, "" + System.currentTimeMillis() + index,
                new ImageUploadResultCallback(this));
    }
}
