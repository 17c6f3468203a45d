/*
 * Click handler that closes the image detail screen by finishing the ImageDetailActivity it holds.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class ImageDetailCloseListener implements View.OnClickListener {
    final ImageDetailActivity activity;

    ImageDetailCloseListener(ImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
