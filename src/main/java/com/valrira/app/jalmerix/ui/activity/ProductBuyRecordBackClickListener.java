/*
 * Closes ProductBuyRecordActivity by finishing it when the back control is clicked.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class ProductBuyRecordBackClickListener implements View.OnClickListener {
  final ProductBuyRecordActivity activity;

  ProductBuyRecordBackClickListener(ProductBuyRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
