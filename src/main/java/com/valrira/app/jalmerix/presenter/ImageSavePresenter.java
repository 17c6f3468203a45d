/*
 * Owns the avatar-save request for a FlagView. The save_image and view_destroy listeners reach
 * that shared request field through this presenter.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.callback.FlagView;
import com.valrira.app.jalmerix.common.RequestHandle;

public class ImageSavePresenter {

    RequestHandle<Boolean> request;
    FlagView view;

    public ImageSavePresenter(FlagView view) {
        this.view = view;
        view.addEventListener("save_image", new SaveImageListener(this));
        view.addEventListener("view_destroy", new CloseListener(this));
    }

}
