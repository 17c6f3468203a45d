/*
 * Flips the use-red-bag switch. Turning it off swaps in the not-use icon and clears the list
 * selection; turning it on only sets the flag.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.adapter.RedBagRecycleViewAdapter;

class RedBagChooseToggleClickListener implements View.OnClickListener {
  final RedBagChooseActivity activity;

  RedBagChooseToggleClickListener(RedBagChooseActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // The use icon is set by RedBagChooseUseCallback once a bag is picked in the list.
    activity.useRedBag = !activity.useRedBag;
    if (!activity.useRedBag) {
      activity.useRedBagBtn.setImageResource(R.drawable.red_bag_not_use_option_icon);
      ((RedBagRecycleViewAdapter) activity.rcvRedBagList.getAdapter()).clearSelection();
    }
  }
}
