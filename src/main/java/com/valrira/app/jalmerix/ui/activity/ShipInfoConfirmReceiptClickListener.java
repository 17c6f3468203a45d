/*
 * Handles two steps of an order, chosen by shipInfo.status. For status "2" it opens
 * AddShareOrderActivity for the order with request code 2. For any other status it sends
 * confirm_received with the order id.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.view.View;

import java.util.HashMap;

class ShipInfoConfirmReceiptClickListener implements View.OnClickListener {

    final ShipInfoActivity activity;

    /* package */ ShipInfoConfirmReceiptClickListener(ShipInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The literal comes first, so a null status counts as not "2" instead of throwing.
        if (!"2".equals(activity.shipInfo.status)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("orderId", activity.shipInfo.orderId);
            activity.getEventDispatcher().dispatch("confirm_received", params);
        }
        else {
            Intent intent = new Intent(activity.getContext(), AddShareOrderActivity.class);
            intent.putExtra("orderId", activity.shipInfo.orderId);
            activity.startActivityForResult(intent, 2);
        }
    }
}
