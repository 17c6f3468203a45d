/*
 * Reads the chosen folder index from the event's "pos" entry and asks the picker presenter to show
 * that folder, which also records it as the current one.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ChangeFolderHandler implements EventListener{

    final ImagePickerPresenter presenter;

    ChangeFolderHandler(ImagePickerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        int pos = (int) params.get("pos");
        presenter.showFolder(pos);
    }
}
