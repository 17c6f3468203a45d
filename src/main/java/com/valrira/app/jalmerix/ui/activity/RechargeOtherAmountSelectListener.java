/*
 * Selects the custom amount option: the previously selected preset item, if any, is unselected,
 * and the other-amount item is marked.
 */
package com.valrira.app.jalmerix.ui.activity;

import com.valrira.app.jalmerix.ui.component.OnActionListener;
import com.valrira.app.jalmerix.ui.component.RechargeAmountSelectorItem;

class RechargeOtherAmountSelectListener implements OnActionListener {
  final RechargeActivity activity;

  RechargeOtherAmountSelectListener(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override public void onAction() {
    // -1 means nothing is selected, so it is never used as an index into chargeItems.
    if (activity.selectedIndex != -1) {
      ((RechargeAmountSelectorItem) activity.chargeItems.get(activity.selectedIndex)).setIsSelected(false);
    }
    // index 5 stands for the custom amount item
    activity.selectedIndex = 5;
    activity.chargeItemOther.setIsSelected(true);
  }
}
