/*
 * Completes one welcome-picture download: on success it records the local file path on the bean
 * and saves it through the task; on failure it only shows a toast, so that picture is neither
 * stored nor counted toward the update time.
 */
package com.valrira.app.jalmerix.service;

import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

class ImageUploadResultCallback extends RequestCallback<String> {

    final ImageUploadCallback parent;

    ImageUploadResultCallback(ImageUploadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String data) {
        // The path must be set before saving, since the saved bean is what points at the
        // downloaded file.
        parent.bean.path = data;
        parent.task.saveWelcomePic(parent.bean);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showFetchFailure(parent.task.service.getBaseContext(), e);
    }
}
