/*
 * Handles the detail button on the product purchase result screen, choosing the target from
 * activity.status. False opens ProductionDetailActivity for activity.productPeriodId, and true
 * opens MainActivity with "position" 0. In both cases the result screen is finished after the new
 * screen is started.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;

class BuyProductResultDetailListener implements android.view.View.OnClickListener {
  final BuyProductResultActivity activity;

  BuyProductResultDetailListener(BuyProductResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
        if(!activity.status){
          Intent intent = new Intent(activity.getContext(), ProductionDetailActivity.class);
        intent.putExtra("productPeriodId", activity.productPeriodId);
        activity.getContext().startActivity(intent);

        }else{
         Intent intent = new Intent(activity.getContext(),MainActivity.class);
          intent.putExtra("position",0);
          activity.startActivity(intent);
        }
        activity.finish();
    }
}
