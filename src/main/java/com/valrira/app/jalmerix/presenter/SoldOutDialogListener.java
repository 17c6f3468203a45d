/*
 * Closes the view on either dialog answer; the confirmed value is not read.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.ui.component.OnConfirmListener;

class SoldOutDialogListener implements OnConfirmListener {
  final PeriodCheckCallback owner;

  SoldOutDialogListener(PeriodCheckCallback owner) {
    this.owner = owner;
  }

  @Override public void onConfirm(boolean confirmed) {
    owner.owner.view.finish();
  }
}
