/*
 * Turns a pull-to-refresh callback into a "reload" event on the SurpriseFragment's dispatcher,
 * sent with null data.
 */
package com.valrira.app.jalmerix.ui.fragment;

import com.valrira.app.jalmerix.refresh.RefreshListener;

class SurpriseRefreshListener implements RefreshListener {
    final SurpriseFragment fragment;

    SurpriseRefreshListener(SurpriseFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onRefresh() {
        fragment.getEventDispatcher().dispatch("reload",null);
    }
}
