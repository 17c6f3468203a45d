/*
 * Opens shipping info for a tapped win record. The row's tag must be its UserOrderBean, which
 * toRecordItem turns into a serializable item passed under "data".
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalmerix.api.bean.UserOrderBean;
import com.valrira.app.jalmerix.ui.adapter.RecyclerItemClickListener;

class WinRecordItemClickListener implements RecyclerItemClickListener {
    final WinRecordActivity activity;

    WinRecordItemClickListener(WinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
        UserOrderBean userOrderBean = (UserOrderBean) v.getTag();
        Intent intent = new Intent(activity.getContext(), ShipInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", activity.toRecordItem(userOrderBean));
        intent.putExtras(bundle);
        // The screen is started for a result with request code 1, so the record screen receives
        // onActivityResult when the shipping screen closes. The position argument is unused.
        activity.startActivityForResult(intent, 1);
    }
}
