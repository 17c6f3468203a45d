/*
 * Holds a user id, a loading task and a dialog for a profile session view. It registers a destroy
 * listener that cancels loadingTask and a "complete" handler that receives both the presenter and
 * the view.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.callback.StatusOnlyView;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.ui.component.LoadingDialog;

public class ProfileSessionPresenter {

    public ProfileSessionPresenter(StatusOnlyView view, long userId) {
        this.view = view;
        this.userId = userId;
        view.addEventListener("view_destroy", new SessionDestroyListener(this));
        view.addEventListener("complete", new SubmitAddressHandler(this, view));
    }

    final long userId;
    final private StatusOnlyView view;
    RequestHandle<Boolean> loadingTask;
    LoadingDialog dialog;

}
