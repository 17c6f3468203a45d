/*
 * On the view_init event, starts the image and VIP-status requests and shows the stored phone
 * number; the reload event runs the same three steps.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ImageVipInitListener implements EventListener {
  final ImageVipPresenter presenter;

  ImageVipInitListener(ImageVipPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onEvent(String s, Map<String, Object> map) {
    presenter.loadImages();
    presenter.showStoredAccount();
    presenter.loadVipStatus();
  }
}
