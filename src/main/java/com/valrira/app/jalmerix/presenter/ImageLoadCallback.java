/*
 * Receives the image list fetched by ImageInitHandler: success passes the list to the view,
 * failure shows a fetch-failure toast, and completion clears the presenter's request handle.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ImageBean;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

class ImageLoadCallback extends com.valrira.app.jalmerix.common.RequestCallback<List<ImageBean>> {
    final ImageInitHandler handler;

    ImageLoadCallback(ImageInitHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showFetchFailure(this.handler.view.getContext(), e);
    }

    @Override
    public void onComplete() {
        // Once this is cleared, ImageDestroyHandler finds nothing left to cancel.
        this.handler.presenter.imageRequest = null;
    }

    @Override
    public void onSuccess(List<ImageBean> imageBeans) {
        this.handler.view.setImages(imageBeans);
    }
}
