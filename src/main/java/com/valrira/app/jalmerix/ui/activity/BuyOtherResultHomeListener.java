/*
 * Sends the user from the purchase result screen to MainActivity with the "position" extra set to
 * 0, then finishes the result screen.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;

class BuyOtherResultHomeListener implements android.view.View.OnClickListener {
  final BuyOtherResultActivity activity;

  BuyOtherResultHomeListener(BuyOtherResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
        Intent intent = new Intent(activity,MainActivity.class);
        intent.putExtra("position",0);
        activity.startActivity(intent);
        activity.finish();
    }
}
