/*
 * Brackets the popup's show animation. At start it sets popupAnimating, makes the popup visible
 * and starts the backdrop fade-in; at end it clears the flag.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import com.valrira.app.jalmerix.common.AnimationAdapter;

class ProductionPopupShowAnimListener extends AnimationAdapter {
  final ProductionDetailActivity activity;

  ProductionPopupShowAnimListener(ProductionDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onAnimationEnd(Animation animation) {
    activity.popupAnimating = false;
  }

  @Override public void onAnimationStart(Animation animation) {
    activity.popupAnimating = true;
    // Visibility is set at start, or the animation would run on a gone view.
    activity.popupWindow.setVisibility(View.VISIBLE);
    activity.popupWindowBg.startAnimation(activity.fadeInAnimation);
  }
}
