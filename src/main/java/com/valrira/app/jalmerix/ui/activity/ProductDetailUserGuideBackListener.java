package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class ProductDetailUserGuideBackListener implements View.OnClickListener {
  final ProductDetailUserGuideActivity activity;

  ProductDetailUserGuideBackListener(ProductDetailUserGuideActivity activity) {
    this.activity = activity;
  }

  /**
   * Answers 1, which makes the product detail screen open its buy popup, and finishes the guide.
   */
  @Override public void onClick(View view) {
    activity.setResult(1);
    activity.finish();
  }
}
