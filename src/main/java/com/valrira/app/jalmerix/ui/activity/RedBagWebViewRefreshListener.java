package com.valrira.app.jalmerix.ui.activity;

import com.valrira.app.jalmerix.refresh.RefreshListener;

class RedBagWebViewRefreshListener implements RefreshListener {

    final RedBagWebViewActivity activity;

    /* package */ RedBagWebViewRefreshListener(RedBagWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadRedPocketsPage();
        // The indicator is cleared as soon as loadRedPocketsPage returns. Nothing here waits for the
        // page itself.
        activity.refreshView.setRefreshing(false);
    }
}
