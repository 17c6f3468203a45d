package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class ProductDetailUserGuideBackListener implements View.OnClickListener {
  final ProductDetailUserGuideActivity activity;

  ProductDetailUserGuideBackListener(ProductDetailUserGuideActivity activity) {
    this.activity = activity;
  }

  /**
   * Back does the same as close: it just finishes the guide.
   */
  @Override public void onClick(View view) {
    activity.finish();
  }
}
