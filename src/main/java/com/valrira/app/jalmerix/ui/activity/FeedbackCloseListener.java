/*
 * Click handler that closes the feedback screen by finishing the FeedbackActivity passed in at
 * construction.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class FeedbackCloseListener implements View.OnClickListener{
    final FeedbackActivity activity;

    FeedbackCloseListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
