/*
 * Receives the home banner images. Success hands the list unchanged to the view, and an error
 * shows a fetch-failure toast. When the request ends it clears HomePresenter's imagesCall and sets
 * imagesLoaded before asking the presenter whether all three home loads are done.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ImageBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

class ImagesCallback extends RequestCallback<List<ImageBean>> {
    final HomePresenter presenter;

    ImagesCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        // Set in onComplete, alongside the other two load flags.
        presenter.imagesLoaded = true;
        presenter.imagesCall = null;
        presenter.checkLoadFinished();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showFetchFailure(presenter.view.getContext(), e);
    }

    @Override
    public void onSuccess(List<ImageBean> imageBeen) {
        presenter.view.setImages(imageBeen);
    }
}
