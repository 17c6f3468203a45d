/*
 * Handles the reload event by repeating the init sequence: reload images, show the stored phone
 * number, and re-query VIP status, each load cancelling any request still running.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ImageVipReloadListener implements EventListener {
  final ImageVipPresenter presenter;

  ImageVipReloadListener(ImageVipPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onEvent(String s, Map<String, Object> map) {
    presenter.loadImages();
    presenter.showStoredAccount();
    presenter.loadVipStatus();
  }
}
