/*
 * Toggles an image in multi mode by asking the presenter for the opposite of the holder's current
 * state.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.ui.adapter.ImageBucketViewHolder;

import java.util.Map;

class ImageClickHandler implements EventListener {

    final ImagePickerPresenter presenter;

    ImageClickHandler(ImagePickerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        ImageBucketViewHolder holder = (ImageBucketViewHolder) params.get("holder");
        boolean setSelected = !holder.isSelected();
        boolean success = presenter.setImageSelected(holder.getImageId(), setSelected);
        // setImageSelected returns false both on deselect and when the nine-image cap refuses, so
        // either case leaves the holder unselected.
        holder.setSelected(success);
    }
}
