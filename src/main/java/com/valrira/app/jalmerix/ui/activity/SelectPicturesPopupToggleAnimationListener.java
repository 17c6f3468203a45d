/*
 * Handles the popup's hide animation. At the start it blocks clicks with pendingFlag, fades the
 * background out and turns the indicator back to 0 degrees. At the end it allows clicks again and
 * removes the popup.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import com.valrira.app.jalmerix.common.AnimationAdapter;

class SelectPicturesPopupToggleAnimationListener extends AnimationAdapter {

    final SelectPicturesActivity activity;

    /* package */ SelectPicturesPopupToggleAnimationListener(SelectPicturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

        activity.pendingFlag = true;

        // 淡出背景
        activity.popupWindowBg.startAnimation(activity.fadeOutAnim);

        // 旋转指示器
        activity.hierarchyIndicator.setRotation(0);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.pendingFlag = false;
        activity.popupWindow.setVisibility(View.GONE);
    }
}
