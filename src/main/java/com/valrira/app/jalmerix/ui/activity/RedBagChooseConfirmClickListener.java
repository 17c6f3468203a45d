/*
 * Confirms the red bag choice from the adapter's selected id. No selection dispatches
 * "unlock_red_bag". Picking the bag already applied cancels and finishes. A different bag
 * dispatches "lock_red_bag" for this order group.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.valrira.app.jalmerix.ui.adapter.RedBagRecycleViewAdapter;

import java.util.HashMap;
import java.util.Map;

class RedBagChooseConfirmClickListener implements View.OnClickListener {
  final RedBagChooseActivity activity;

  RedBagChooseConfirmClickListener(RedBagChooseActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    String selectedRedBagId =
        ((RedBagRecycleViewAdapter) activity.rcvRedBagList.getAdapter()).getSelectedId();
    // TextUtils.isEmpty treats both null and "" as no selection.
    if (TextUtils.isEmpty(selectedRedBagId)) {
      activity.getEventDispatcher().dispatch("unlock_red_bag", (Map) null);
    } else if (selectedRedBagId.equals(activity.selectedRedBagId)) {
      activity.setResult(Activity.RESULT_CANCELED, null);
      activity.finish();
    } else {
      Map<String, Object> params = new HashMap<>();
      params.put("orderGroupId", activity.orderGroupId);
      params.put("redPocketId", selectedRedBagId);
      activity.getEventDispatcher().dispatch("lock_red_bag", params);
    }
  }
}
