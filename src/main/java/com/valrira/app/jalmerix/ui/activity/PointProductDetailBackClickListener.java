/*
 * Closes PointProductDetailActivity by finishing it when the back control is clicked.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class PointProductDetailBackClickListener implements View.OnClickListener {
  final PointProductDetailActivity activity;

  PointProductDetailBackClickListener(PointProductDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
