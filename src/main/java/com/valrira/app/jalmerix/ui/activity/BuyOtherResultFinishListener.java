/*
 * Closes the purchase result screen. When the activity's event field is 1, it first opens
 * MainActivity with "position" 0; for any other value it just finishes the activity.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;

class BuyOtherResultFinishListener implements android.view.View.OnClickListener {
  final BuyOtherResultActivity activity;

  BuyOtherResultFinishListener(BuyOtherResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {

    if(activity.event == 1){
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("position", 0);
        activity.startActivity(intent);
    }
        activity.finish();

  }
}
