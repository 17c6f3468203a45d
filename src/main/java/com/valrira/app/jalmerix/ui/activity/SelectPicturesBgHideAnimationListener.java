/*
 * Removes the popup background once its fade-out ends; hiding it only at the end lets the fade
 * stay visible while it plays.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import com.valrira.app.jalmerix.common.AnimationAdapter;

class SelectPicturesBgHideAnimationListener extends AnimationAdapter {

    final SelectPicturesActivity activity;

    /* package */ SelectPicturesBgHideAnimationListener(SelectPicturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.popupWindowBg.setVisibility(View.GONE);
    }
}
