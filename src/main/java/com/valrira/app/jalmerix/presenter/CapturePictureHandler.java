/*
 * In single-image mode, takes a captured image's path and user id from the event, hands them to
 * the clip activity, and then finishes the picker view.
 */
package com.valrira.app.jalmerix.presenter;

import android.content.Intent;

import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.ui.activity.ClipImageActivity;

import java.util.Map;

class CapturePictureHandler implements EventListener {

    final ImagePickerPresenter presenter;

    CapturePictureHandler(ImagePickerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {

        String imgPath = (String) params.get("image_path");
        // The event must carry an Integer under "userid", since the cast unboxes it.
        int userId = (int) params.get("userid");
        Intent clippIntent = new Intent(presenter.view.getContext(), ClipImageActivity.class);
        clippIntent.putExtra("image", imgPath);
        clippIntent.putExtra("userid",userId);
        presenter.view.getContext().startActivity(clippIntent);
        presenter.view.finish();
    }
}
