/*
 * Forwards a debounced back click on the image clipping screen to onActionBack. The base class
 * ignores a repeated click that arrives before the previous one is processed.
 */
package com.valrira.app.jalmerix.ui.activity;

class ClipImageBackListener extends butterknife.internal.DebouncingOnClickListener {
  final ClipImageActivity$$ViewBinder viewBinder;
  final ClipImageActivity activity;

  ClipImageBackListener(ClipImageActivity$$ViewBinder viewBinder, ClipImageActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onActionBack();
  }
}
