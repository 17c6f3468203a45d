/*
 * On the picker view's init event, loads album folders through the presenter, which also syncs
 * selection flags and shows the current folder.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ImagePickerInitHandler implements EventListener {

    final ImagePickerPresenter presenter;

    ImagePickerInitHandler(ImagePickerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        presenter.loadFolders();
    }
}
