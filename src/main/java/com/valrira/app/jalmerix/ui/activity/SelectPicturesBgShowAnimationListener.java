/*
 * Makes the popup background visible as its fade-in starts, because a GONE view draws nothing and
 * the fade would not show.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import com.valrira.app.jalmerix.common.AnimationAdapter;

class SelectPicturesBgShowAnimationListener extends AnimationAdapter {

    final SelectPicturesActivity activity;

    /* package */ SelectPicturesBgShowAnimationListener(SelectPicturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.popupWindowBg.setVisibility(View.VISIBLE);
    }
}
