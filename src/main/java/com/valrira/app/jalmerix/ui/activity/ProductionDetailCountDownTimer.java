/*
 * Countdown that writes the remaining time into the production detail's time-to-end label on every
 * tick, formatted by the activity's formatTime. When time runs out it shows zeros, dispatches
 * "reload" with no parameters and calls the activity's cancelCountdown.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.os.CountDownTimer;

import java.util.Map;

class ProductionDetailCountDownTimer extends CountDownTimer {
  final ProductionDetailActivity activity;

  public ProductionDetailCountDownTimer(ProductionDetailActivity activity, long millisInFuture,
      long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override public void onFinish() {
    // The literal zeros are written so the label does not stop on the last tick's value.
    activity.timeToEndTv.setText("00:00:00");
    activity.getEventDispatcher().dispatch("reload", (Map) null);
    activity.cancelCountdown();
  }

  @Override public void onTick(long duration) {
    activity.timeToEndTv.setText(activity.formatTime(duration));
  }
}
