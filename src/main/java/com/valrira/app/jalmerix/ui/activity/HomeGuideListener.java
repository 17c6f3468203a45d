/*
 * Click handler that advances the home-screen user guide by asking HomeFragmentUserGuideActivity
 * for its next tip on every tap.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class HomeGuideListener implements View.OnClickListener{
    final HomeFragmentUserGuideActivity activity;

    HomeGuideListener(HomeFragmentUserGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showNextTip();
    }
}
