/*
 * Confirms which address an order ships to. With no address chosen it shows a long toast asking
 * for one; otherwise it sends confirm_address with the order id and the address id.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.HashMap;

class ShipInfoConfirmAddressClickListener implements View.OnClickListener {

    final ShipInfoActivity activity;

    /* package */ ShipInfoConfirmAddressClickListener(ShipInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This check must come before the addressId read in the else branch, which would fail on a
        // null shippingAddress.
        if (activity.shippingAddress == null) {
            ToastUtil.showToast(activity.getContext(), "请先添加收获地址", Toast.LENGTH_LONG);
        }
        else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("orderId", activity.shipInfo.orderId);
            params.put("addressId", activity.shippingAddress.addressId);
            activity.getEventDispatcher().dispatch("confirm_address", params);
        }
    }
}
