/*
 * Handles the start and end of the popup's show animation. While it runs, pendingFlag is true and
 * the click listeners ignore taps; at the start the popup appears, the background fades in and the
 * indicator turns 180 degrees.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import com.valrira.app.jalmerix.common.AnimationAdapter;

class SelectPicturesPopupShowAnimationListener extends AnimationAdapter {

    final SelectPicturesActivity activity;

    /* package */ SelectPicturesPopupShowAnimationListener(SelectPicturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

        activity.pendingFlag = true;

        // 显示弹窗
        activity.popupWindow.setVisibility(View.VISIBLE);

        // 淡入背景
        activity.popupWindowBg.startAnimation(activity.fadeInAnim);

        // 旋转指示器
        activity.hierarchyIndicator.setRotation(180);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Clearing the flag lets clicks toggle the popup again.
        activity.pendingFlag = false;
    }
}
