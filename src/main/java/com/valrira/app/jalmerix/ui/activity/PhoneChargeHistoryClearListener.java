/*
 * Clears the phone-charge number history in three places. It empties the stored history, closes
 * the input's dropdown, and empties the suggestion adapter, so the list and the store agree.
 */
package com.valrira.app.jalmerix.ui.activity;

import com.valrira.app.jalmerix.account.PhoneChargeHistoryStore;
import com.valrira.app.jalmerix.ui.adapter.OnClearListener;
import com.valrira.app.jalmerix.ui.adapter.StringHistoryAdapter;

class PhoneChargeHistoryClearListener implements OnClearListener {
  final PhoneChargeActivity activity;
  final StringHistoryAdapter adapter;

  PhoneChargeHistoryClearListener(PhoneChargeActivity activity, StringHistoryAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @Override
  public void onClearHistory() {
    new PhoneChargeHistoryStore().clearPhoneHistory();
    activity.input_num.dismissDropDown();
    adapter.clear();
  }
}
