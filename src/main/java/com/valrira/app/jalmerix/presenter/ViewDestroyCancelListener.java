/*
 * On view_destroy, cancels the share-order page request if one is pending; SharePageCallback
 * clears the field after each completed request.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ViewDestroyCancelListener implements EventListener {
  final ShareOrderPresenter presenter;

  ViewDestroyCancelListener(ShareOrderPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onEvent(String s, Map<String, Object> map) {
    if (presenter.pendingRequest != null) {
      presenter.pendingRequest.cancel();
    }
  }
}
