/*
 * When the view is destroyed, cancels both nickname requests: the nickname change and the user
 * sync that follows it. Either may be null if it never started or has already completed.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class NicknameDestroyListener implements EventListener {
    NicknameDestroyListener(NicknamePresenter presenter) {
        this.presenter = presenter;
    }

    final NicknamePresenter presenter;

    @Override
    public void onEvent(String event, Map<String, Object> params) {
        if (presenter.nicknameTask != null) {
            presenter.nicknameTask.cancel();
        }
        if (presenter.saveTask != null) {
            presenter.saveTask.cancel();
        }
    }
}
