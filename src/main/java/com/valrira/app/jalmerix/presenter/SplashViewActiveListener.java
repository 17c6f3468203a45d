/*
 * Starts the splash sequence when view_active fires. Each firing calls start again, which re-picks
 * the image and posts another delayed message.
 */
package com.valrira.app.jalmerix.presenter;

import java.util.Map;

import com.valrira.app.jalmerix.common.EventListener;

class SplashViewActiveListener implements EventListener {

    final SplashPresenter presenter;

    SplashViewActiveListener(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventKey, Map<String, Object> eventArgs) {
        presenter.start();
    }

}
