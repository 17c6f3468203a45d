/*
 * Binds the view's "view_init" and "sign_out" events to two handlers that each get this presenter
 * and the view; the presenter itself keeps only the view.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.callback.LoadingView;

public class AccountPresenter {

    private final LoadingView view;

    public AccountPresenter(LoadingView view) {
        this.view = view;
        view.addEventListener("view_init", new AccountViewInitHandler(this, view));
        view.addEventListener("sign_out", new AccountSignOutHandler(this, view));
    }
}
