/*
 * Despite the checkout name, a click here only calls the cart screen's switchEditMode. No order or
 * payment step runs.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class ShoppingCarCheckoutClickListener implements View.OnClickListener {
    final ShoppingCarActivity activity;

    ShoppingCarCheckoutClickListener(ShoppingCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.switchEditMode();
    }
}
