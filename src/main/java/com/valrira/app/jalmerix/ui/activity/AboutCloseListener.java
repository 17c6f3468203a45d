/*
 * Click handler that closes the about screen by finishing the AboutActivity it was given at
 * construction.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class AboutCloseListener implements View.OnClickListener{
    final AboutActivity activity;

    AboutCloseListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
