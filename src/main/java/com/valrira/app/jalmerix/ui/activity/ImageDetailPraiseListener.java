/*
 * Sends a praise event for the shown share order only while its isPraisedByMe flag is still false.
 * The first tap marks the flag and dispatches the shareId; later taps do nothing.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

class ImageDetailPraiseListener implements View.OnClickListener {
    final ImageDetailActivity activity;

    ImageDetailPraiseListener(ImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.shareOrder.isPraisedByMe) {
            // The flag is set before the dispatch, so repeated taps never send a second praise for
            // this share order object.
            activity.shareOrder.isPraisedByMe = true;
            Map<String, Object> params = new HashMap<>();
            params.put("shareId", activity.shareOrder.shareId);
            activity.getEventDispatcher().dispatch("praise", params);
        }
    }
}
