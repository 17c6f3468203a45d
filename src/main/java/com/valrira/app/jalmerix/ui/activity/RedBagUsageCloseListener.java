/*
 * Closes RedBagUsageActivity through finish when the bound view is clicked; as a plain
 * OnClickListener it has no debounce.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class RedBagUsageCloseListener implements View.OnClickListener {

    final RedBagUsageActivity activity;

    /* package */ RedBagUsageCloseListener(RedBagUsageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
