/*
 * Called when a red bag is picked in the list: it turns useRedBag on and shows the use icon, the
 * state the toggle handler undoes.
 */
package com.valrira.app.jalmerix.ui.activity;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.adapter.OnRedBagSelectedListener;

class RedBagChooseUseCallback implements OnRedBagSelectedListener {
  final RedBagChooseActivity activity;

  RedBagChooseUseCallback(RedBagChooseActivity activity) {
    this.activity = activity;
  }

  @Override public void onSelected() {
    activity.useRedBag = true;
    activity.useRedBagBtn.setImageResource(R.drawable.red_bag_use_option_icon);
  }
}
