/*
 * Click handler that finishes the win-record screen; it holds no state beyond the activity it
 * closes.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class ProductWinRecordCloseListener implements View.OnClickListener {
  final ProductWinRecordActivity activity;

  ProductWinRecordCloseListener(ProductWinRecordActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.finish();
  }
}
