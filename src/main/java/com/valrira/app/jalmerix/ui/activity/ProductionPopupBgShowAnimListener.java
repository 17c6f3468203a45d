/*
 * Makes the popup backdrop visible as its animation starts, so the fade-in is drawn on a shown
 * view rather than a gone one.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import com.valrira.app.jalmerix.common.AnimationAdapter;

class ProductionPopupBgShowAnimListener extends AnimationAdapter {
  final ProductionDetailActivity activity;

  ProductionPopupBgShowAnimListener(ProductionDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onAnimationStart(Animation animation) {
    activity.popupWindowBg.setVisibility(View.VISIBLE);
  }
}
