/*
 * Ends multi-select picking: it collects the selected images across all folders into a HashSet
 * extra named "images" and returns it to the view as RESULT_OK.
 */
package com.valrira.app.jalmerix.presenter;

import android.app.Activity;
import android.content.Intent;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ImagePickerCompleteHandler implements EventListener {

    final ImagePickerPresenter presenter;

    ImagePickerCompleteHandler(ImagePickerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        Intent data = new Intent();
        data.putExtra("images", presenter.getSelectedImages());
        presenter.view.onResult(Activity.RESULT_OK, data);
    }
}
