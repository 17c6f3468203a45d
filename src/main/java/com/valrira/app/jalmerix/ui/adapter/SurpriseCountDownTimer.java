/*
 * Drives one surprise row's countdown. Each tick shows the remaining time at text size 18 and sets
 * the progress to the time elapsed. On finish, progress is filled to drawDurationMs and the text
 * shows "开奖中" at size 15.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.os.CountDownTimer;

class SurpriseCountDownTimer extends CountDownTimer {
    final SurpriseRecyclerViewAdapter.SurpriseItemViewHolder holder;

    public SurpriseCountDownTimer(SurpriseRecyclerViewAdapter.SurpriseItemViewHolder holder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }

    @Override
    public void onFinish() {
        this.holder.updateProgress((int) this.holder.drawDurationMs);
        this.holder.countdown.setText("开奖中");
        this.holder.countdown.setTextSize(15.0F);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.holder.countdown.setText(this.holder.formatDuration(millisUntilFinished));
        this.holder.countdown.setTextSize(18.0F);
        // Elapsed time is drawDurationMs minus the time remaining; for example, 60000 and 15000
        // give 45000.
        long progress = this.holder.drawDurationMs - millisUntilFinished;
        this.holder.updateProgress((int) progress);
    }
}
