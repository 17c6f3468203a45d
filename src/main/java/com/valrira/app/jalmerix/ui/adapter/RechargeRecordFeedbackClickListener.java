/*
 * Opens UserFeedbackActivity from a recharge-record row, with the boolean extra "quickReplay" set
 * to true. The holder's goToFeedback view supplies the Context. No row data is passed, so every
 * row opens the same screen.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.valrira.app.jalmerix.ui.activity.UserFeedbackActivity;

class RechargeRecordFeedbackClickListener implements View.OnClickListener {
    final RechargeRecordRecyclerViewAdapter.RechargeRecordItemViewHolder holder;

    RechargeRecordFeedbackClickListener(RechargeRecordRecyclerViewAdapter.RechargeRecordItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.holder.goToFeedback.getContext(), UserFeedbackActivity.class);
        intent.putExtra("quickReplay", true);
        this.holder.goToFeedback.getContext().startActivity(intent);
    }
}
