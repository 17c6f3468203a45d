/*
 * Flips the select-all button's state and passes the new state to setSelectAll. Reading isSelected
 * after the flip keeps the button and setSelectAll in step.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class ShoppingCarSelectAllClickListener implements View.OnClickListener {
    final ShoppingCarActivity activity;

    ShoppingCarSelectAllClickListener(ShoppingCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.btnSellectAll.setIsSelected(!activity.btnSellectAll.isSelected());
        activity.setSelectAll(activity.btnSellectAll.isSelected());
    }
}
