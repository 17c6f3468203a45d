/*
 * When a refresh fires, the cart screen's items are removed first and reloadCart runs afterwards,
 * in that order.
 */
package com.valrira.app.jalmerix.ui.activity;

import com.valrira.app.jalmerix.refresh.RefreshListener;

class ShoppingCarRefreshListener implements RefreshListener {
    final ShoppingCarActivity activity;

    ShoppingCarRefreshListener(ShoppingCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.removeAllItems();
        activity.reloadCart();
    }
}
