/*
 * Closes the product detail user guide on click by finishing it, without setting a result here,
 * unlike the back handler, which answers 1.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class ProductDetailUserGuideCloseListener implements View.OnClickListener {
  final ProductDetailUserGuideActivity activity;

  ProductDetailUserGuideCloseListener(ProductDetailUserGuideActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.finish();
  }
}
