/*
 * Runs on each layout pass and calls resetSelection when the root view is at most 100 pixels
 * taller than the content root. For example, 1920 minus 1880 is 40, which resets; 1920 minus 1000
 * is 920, which does not.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.ViewTreeObserver;

class ShoppingCarKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ShoppingCarActivity activity;

    ShoppingCarKeyboardLayoutListener(ShoppingCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        if (activity.rootView.getRootView().getHeight() - activity.rootView.getHeight() <= 100) {
            activity.resetSelection();
        }
    }
}
