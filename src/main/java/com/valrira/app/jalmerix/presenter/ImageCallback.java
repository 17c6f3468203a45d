/*
 * Receives the result of the image request started by ImageVipPresenter.loadImages, passing the
 * list to the view on success and showing a fetch-failure toast on error.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ImageBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

class ImageCallback extends RequestCallback<List<ImageBean>> {
  final ImageVipPresenter owner;

  ImageCallback(ImageVipPresenter owner) {
    this.owner = owner;
  }

  /**
   * Nulling imagesRequest means a later loadImages has no finished request to cancel.
   */
  @Override public void onComplete() {
    owner.needsLoad = true;
    owner.imagesRequest = null;
  }

  @Override public void onError(Throwable throwable) {
    ToastUtil.showFetchFailure(owner.view.getContext(), throwable);
  }

  @Override public void onSuccess(List<ImageBean> data) {
    owner.view.setImages(data);
  }
}
