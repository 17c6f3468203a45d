/*
 * Turns a pull-to-refresh callback into a "reload" event on the HomeFragment's dispatcher, sent
 * with null data.
 */
package com.valrira.app.jalmerix.ui.fragment;

import com.valrira.app.jalmerix.refresh.RefreshListener;

class HomeRefreshListener implements RefreshListener {
    final HomeFragment fragment;

    HomeRefreshListener(HomeFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onRefresh() {
        fragment.getEventDispatcher().dispatch("reload", null);
    }
}
