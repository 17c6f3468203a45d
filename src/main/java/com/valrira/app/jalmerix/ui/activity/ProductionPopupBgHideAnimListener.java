/*
 * Makes the popup backdrop gone once its animation ends; waiting for the end keeps the backdrop
 * visible while the fade plays.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import com.valrira.app.jalmerix.common.AnimationAdapter;

class ProductionPopupBgHideAnimListener extends AnimationAdapter {
  final ProductionDetailActivity activity;

  ProductionPopupBgHideAnimListener(ProductionDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onAnimationEnd(Animation animation) {
    activity.popupWindowBg.setVisibility(View.GONE);
  }
}
