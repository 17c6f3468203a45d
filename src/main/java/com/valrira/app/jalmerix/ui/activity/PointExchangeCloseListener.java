/*
 * Click handler that closes the point exchange screen by finishing MyPointExchangeActivity.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class PointExchangeCloseListener implements View.OnClickListener{
    final MyPointExchangeActivity activity;

    PointExchangeCloseListener(MyPointExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
