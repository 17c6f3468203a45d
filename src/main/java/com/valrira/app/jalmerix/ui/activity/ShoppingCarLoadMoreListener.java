/*
 * Despite the load-more name, this reacts to cart changes reported by the adapter by calling
 * updateSelectedTip on the cart screen.
 */
package com.valrira.app.jalmerix.ui.activity;

import com.valrira.app.jalmerix.ui.adapter.OnCartChangedListener;

class ShoppingCarLoadMoreListener implements OnCartChangedListener {
    final ShoppingCarActivity activity;

    ShoppingCarLoadMoreListener(ShoppingCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCartChanged() {
        activity.updateSelectedTip();
    }
}
