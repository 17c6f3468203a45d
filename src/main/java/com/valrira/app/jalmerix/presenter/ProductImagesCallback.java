/*
 * Handles the image fetch started by ProductDetailPresenter.loadImages: success passes the images
 * to the view, and error shows a toast.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ImageBean;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

class ProductImagesCallback extends com.valrira.app.jalmerix.common.RequestCallback<List<ImageBean>> {
    final ProductDetailPresenter presenter;

    ProductImagesCallback(ProductDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        // Marking the images idle and calling showIfReady ends loading once the product fetch is
        // idle as well.
        this.presenter.imageIdle = true;
        this.presenter.imageRequest = null;
        this.presenter.showIfReady();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showFetchFailure(this.presenter.view.getContext(), e);
    }

    @Override
    public void onSuccess(List<ImageBean> imageBeans) {
        this.presenter.view.showImages(imageBeans);
    }
}
