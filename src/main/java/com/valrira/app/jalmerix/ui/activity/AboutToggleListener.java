/*
 * Click handler that shows or hides the about screen's contentKnowProduct section, switching it
 * between GONE and VISIBLE on each tap.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class AboutToggleListener implements View.OnClickListener{
    final AboutActivity activity;

    AboutToggleListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any state other than GONE, INVISIBLE included, counts as shown, so the tap hides it with
        // GONE.
        if (activity.contentKnowProduct.getVisibility() == View.GONE) {
            activity.contentKnowProduct.setVisibility(View.VISIBLE);
        } else {
            activity.contentKnowProduct.setVisibility(View.GONE);
        }
    }
}
