/*
 * Click handler that closes the how-to-use screen by finishing HowToUsePointActivity when tapped.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class HowToUseCloseListener implements View.OnClickListener{
    final HowToUsePointActivity activity;

    HowToUseCloseListener(HowToUsePointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
