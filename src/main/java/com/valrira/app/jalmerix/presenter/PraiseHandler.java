/*
 * Handles the praise event by passing the shareId parameter, named productId here, to
 * PraisePresenter.praise to start the share-text request.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class PraiseHandler implements EventListener {
    final PraisePresenter presenter;

    PraiseHandler(PraisePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String name, Map<String, Object> eventParams) {
        String productId = (String) eventParams.get("shareId");
        presenter.praise(productId);
    }
}
