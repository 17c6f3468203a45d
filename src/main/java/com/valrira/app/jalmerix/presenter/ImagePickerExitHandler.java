/*
 * On exit, finishes the view at once in single mode or when nothing is selected; otherwise it
 * shows loading on the view.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;
import java.util.Set;

class ImagePickerExitHandler implements EventListener {

    final ImagePickerPresenter presenter;
    /**
     * The same set the presenter mutates, so isEmpty reflects the current selection.
     */
    final Set selectedIds;

    ImagePickerExitHandler(ImagePickerPresenter presenter, Set selectedIds) {
        this.presenter = presenter;
        this.selectedIds = selectedIds;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        if(presenter.isSingleMode || selectedIds.isEmpty()){
            presenter.view.finish();
        } else {
            presenter.view.showLoading();
        }
    }
}
