/*
 * On view_destroy, cancels the change-password request held in PasswordPresenter.passwordCall,
 * which is null when no request started or the last one completed.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class PasswordDestroyHandler implements EventListener {
    final PasswordPresenter presenter;

    PasswordDestroyHandler(PasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String name, Map<String, Object> eventParams) {
        if (presenter.passwordCall != null) {
            presenter.passwordCall.cancel();
        }
    }
}
