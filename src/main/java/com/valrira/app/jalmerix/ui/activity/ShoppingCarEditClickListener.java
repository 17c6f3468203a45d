package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class ShoppingCarEditClickListener implements View.OnClickListener {
    final ShoppingCarActivity activity;

    ShoppingCarEditClickListener(ShoppingCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // In edit mode this deletes the selected items at once, with no confirmation dialog. In
        // normal mode nothing is deleted: every item's quantity is written back, as a refresh does.
        if (activity.frameEditMode.getVisibility() == View.VISIBLE) {
            activity.deleteSelected();
        } else {
            activity.removeAllItems();
            activity.reloadCart();
        }
    }
}
