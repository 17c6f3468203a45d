/*
 * Brackets the popup's hide animation. At start it sets popupAnimating and starts the backdrop
 * fade-out; at end it clears the flag and makes the popup gone.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import com.valrira.app.jalmerix.common.AnimationAdapter;

class ProductionPopupHideAnimListener extends AnimationAdapter {
  final ProductionDetailActivity activity;

  ProductionPopupHideAnimListener(ProductionDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onAnimationEnd(Animation animation) {
    // The popup stays visible until here so its hide animation can be seen.
    activity.popupAnimating = false;
    activity.popupWindow.setVisibility(View.GONE);
  }

  @Override public void onAnimationStart(Animation animation) {
    activity.popupAnimating = true;
    activity.popupWindowBg.startAnimation(activity.fadeOutAnimation);
  }
}
