/*
 * Closes PhotoViewActivity with a fade when any image page is clicked, whatever its position.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.adapter.ImagePagerItemListener;

class PhotoViewCloseListener implements ImagePagerItemListener {
  final PhotoViewActivity activity;

  PhotoViewCloseListener(PhotoViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(int pos, View view) {
    activity.finish();
    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }
}
