package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class ShoppingCarEditClickListener implements View.OnClickListener {
    final ShoppingCarActivity activity;

    ShoppingCarEditClickListener(ShoppingCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Deletes the selected items at once, with no confirmation dialog.
        activity.deleteSelected();
    }
}
