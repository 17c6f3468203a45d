/*
 * When the view is destroyed, cancels the profile session presenter's loadingTask; a null task
 * means nothing is pending, and the event and parameters are ignored.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class SessionDestroyListener implements EventListener {
    SessionDestroyListener(ProfileSessionPresenter presenter) {
        this.presenter = presenter;
    }

    final ProfileSessionPresenter presenter;

    @Override
    public void onEvent(String event, Map<String, Object> params) {
        if (presenter.loadingTask != null) {
            presenter.loadingTask.cancel();
        }
    }
}
