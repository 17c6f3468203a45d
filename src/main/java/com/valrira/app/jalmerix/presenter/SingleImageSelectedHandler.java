/*
 * In single mode, resolves the tapped image id to its path through the presenter, sends the path
 * with the user id to the clip activity, and finishes the picker view.
 */
package com.valrira.app.jalmerix.presenter;

import android.content.Intent;

import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.ui.activity.ClipImageActivity;

import java.util.Map;

class SingleImageSelectedHandler implements EventListener{

    final ImagePickerPresenter presenter;

    SingleImageSelectedHandler(ImagePickerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {

        int imageId = (int) params.get("image_id");
        int userId = (int) params.get("userid");
        Intent clippIntent = new Intent(presenter.view.getContext(), ClipImageActivity.class);
        // findImageById scans the loaded folders, so the folders must be loaded before this event
        // arrives.
        clippIntent.putExtra("image", presenter.findImageById(imageId).path);
        clippIntent.putExtra("userid",userId);
        presenter.view.getContext().startActivity(clippIntent);
        presenter.view.finish();
    }
}
