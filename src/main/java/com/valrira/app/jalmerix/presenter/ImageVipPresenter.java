/*
 * Drives a DataView that shows images, a stored account number and a VIP expiry date. The
 * constructor registers listeners for view_init, view_destroy and reload, and both init and reload
 * call loadImages, showStoredAccount and loadVipStatus. Each load cancels its previous request and
 * stores the new handle in a field, which the matching callback clears in onComplete.
 */
package com.valrira.app.jalmerix.presenter;

import android.text.TextUtils;

import com.jalmerix.api.bean.ImageBean;
import com.jalmerix.api.bean.VipStatusBean;
import com.valrira.app.jalmerix.account.PromotionRemoteSourceImpl;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.callback.DataView;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.CallbackWrapper;
import com.valrira.app.jalmerix.util.DebugConfig;

import java.util.List;

public class ImageVipPresenter {
  DataView view;
  /**
   * False while an image request runs; ImageCallback.onComplete sets it back to true.
   */
  boolean needsLoad = true;
  RequestHandle<List<ImageBean>> imagesRequest;
  RequestHandle<VipStatusBean> vipRequest;

  public ImageVipPresenter(DataView view) {
    this.view = view;
    view.addEventListener("view_init", new ImageVipInitListener(this));
    view.addEventListener("view_destroy", new ImageVipDestroyListener(this));
    view.addEventListener("reload", new ImageVipReloadListener(this));
  }

  final void loadImages() {
    if (imagesRequest != null) {
      imagesRequest.cancel();
    }
    needsLoad = false;
    imagesRequest = new PromotionRemoteSourceImpl().fetchAds();
    // fetchAds may return null; then no request runs, no callback fires, and needsLoad stays
    // false.
    if (imagesRequest != null) {
      imagesRequest.execute(CallbackWrapper.wrapCallback(view.getContext(),
          new ImageCallback(this)));
    }
  }

  final void showStoredAccount() {
    // TextUtils.isEmpty treats null and "" alike, so both cases reach the view as
    // showMessage(null).
    if (TextUtils.isEmpty(DebugConfig.phone)) {
      view.showMessage(null);
    } else {
      view.showMessage(DebugConfig.phone);
    }
  }

  final void loadVipStatus() {
    if (vipRequest != null) {
      vipRequest.cancel();
    }
    vipRequest = new UserRepository().getVipStatus();
    vipRequest.execute(CallbackWrapper.wrapCallback(view.getContext(),
        new VipStatusCallback(this)));
  }
}
