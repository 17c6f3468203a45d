/*
 * Click handler that closes the point record screen by finishing MyPointRecordActivity when
 * tapped.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

class PointRecordCloseListener implements View.OnClickListener{
    final MyPointRecordActivity activity;

    PointRecordCloseListener(MyPointRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
