/*
 * Listener registered by the image VIP presenter so that its pending requests are cancelled at
 * teardown.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ImageVipDestroyListener implements EventListener {
  /**
   * Presenter whose two request fields are read when the event fires, not copied at construction.
   */
  final ImageVipPresenter presenter;

  ImageVipDestroyListener(ImageVipPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Cancels the image and VIP requests still running when the view goes away.
   */
  @Override public void onEvent(String s, Map<String, Object> map) {
    if (presenter.imagesRequest != null) {
      presenter.imagesRequest.cancel();
    }
    if (presenter.vipRequest != null) {
      presenter.vipRequest.cancel();
    }
  }
}
