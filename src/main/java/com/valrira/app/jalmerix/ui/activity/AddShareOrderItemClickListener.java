/*
 * Reacts to taps in the share-order photo preview grid by dispatching a "start_activity" event,
 * but only when the tapped cell is the grid's last one.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class AddShareOrderItemClickListener implements AdapterView.OnItemClickListener {
    final AddShareOrderActivity activity;

    AddShareOrderItemClickListener(AddShareOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The last cell is where position + 1 equals the adapter count: with 4 cells only position
        // 3 matches, and taps on positions 0 to 2 do nothing.
        if (((SharePictureAdapter) activity.gridViewPreview.getAdapter()).getCount() == position + 1) {
            activity.getEventDispatcher().dispatch("start_activity", null);
        }
    }
}
