/*
 * Closes the shopping cart screen when its back control is clicked. No event is dispatched and
 * nothing is saved first.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class ShoppingCarBackClickListener implements View.OnClickListener {
    final ShoppingCarActivity activity;

    ShoppingCarBackClickListener(ShoppingCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
