/*
 * Binds SelectPicturesActivity's eight view fields and gives the back button its click listener.
 * Plain View fields are assigned directly. Typed fields go through castView, which fails with the
 * quoted description if the view has another type. unbind nulls all eight fields; the back button
 * is never stored in a field, so its listener stays.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class SelectPicturesActivity$$ViewBinder<T extends SelectPicturesActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_folder_selector, "field 'btnFolderSelector'");
    target.btnFolderSelector = view;
    target.tvAlbumTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_album_title, "field 'tvAlbumTitle'"), R.id.tv_album_title, "field 'tvAlbumTitle'");
    view = finder.findRequiredView(source, R.id.popup_window, "field 'popupWindow'");
    target.popupWindow = view;
    view = finder.findRequiredView(source, R.id.popup_window_bg, "field 'popupWindowBg'");
    target.popupWindowBg = view;
    target.hierarchyIndicator = finder.castView((View) finder.findRequiredView(source, R.id.hierarchy_indicator, "field 'hierarchyIndicator'"), R.id.hierarchy_indicator, "field 'hierarchyIndicator'");
    target.rcvFolderSelectorList = finder.castView((View) finder.findRequiredView(source, R.id.rcv_folder_selector_list, "field 'rcvFolderSelectorList'"), R.id.rcv_folder_selector_list, "field 'rcvFolderSelectorList'");
    view = finder.findRequiredView(source, R.id.btn_select_complete, "field 'btnSelectComplete'");
    target.btnSelectComplete = view;
    target.rcvBucketImgList = finder.castView((View) finder.findRequiredView(source, R.id.rcv_bucket_img_list, "field 'rcvBucketImgList'"), R.id.rcv_bucket_img_list, "field 'rcvBucketImgList'");
    // Only the back button is wired here; the activity's onCreate attaches every other listener
    // after binding.
    view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
    view.setOnClickListener(new SelectPicturesBackClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.btnFolderSelector = null;
    target.tvAlbumTitle = null;
    target.popupWindow = null;
    target.popupWindowBg = null;
    target.hierarchyIndicator = null;
    target.rcvFolderSelectorList = null;
    target.btnSelectComplete = null;
    target.rcvBucketImgList = null;
  }
}
