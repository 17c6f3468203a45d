/*
 * Opens ProductionDetailActivity for the product period that a winner record belongs to. The only
 * extra passed is the WinnerInfoBean's productPeriodId, under "productPeriodId".
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.jalmerix.api.bean.WinnerInfoBean;
import com.valrira.app.jalmerix.ui.activity.ProductionDetailActivity;

class ProductWinRecordDetailClickListener implements View.OnClickListener {
    final ProductWinRecordRecyclerViewAdapter$ProductWinRecordItemViewHolder holder;
    final WinnerInfoBean winner;

    ProductWinRecordDetailClickListener(ProductWinRecordRecyclerViewAdapter$ProductWinRecordItemViewHolder holder, WinnerInfoBean winner) {
        this.holder = holder;
        this.winner = winner;
    }

    @Override
    public void onClick(View v) {
        // The Context comes from the holder's goToProductTBtn view, whichever view the listener is
        // set on. The winner bean is fixed when the listener is built.
        Intent intent = new Intent(this.holder.goToProductTBtn.getContext(), ProductionDetailActivity.class);
        intent.putExtra("productPeriodId", this.winner.productPeriodId);
        this.holder.goToProductTBtn.getContext().startActivity(intent);
    }
}
