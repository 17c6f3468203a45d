/*
 * Handles taps on a shipping address row in one of two ways, chosen by the screen's chooseMode
 * flag.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import com.valrira.app.jalmerix.bean.ShippingAddressBean;

import java.util.HashMap;
import java.util.Map;

class ShippingAddressItemClickListener implements View.OnClickListener {
    final ShippingAddressSettingActivity activity;

    ShippingAddressItemClickListener(ShippingAddressSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Outside choose mode, the tapped address's id is dispatched as "set_default_address". In
        // choose mode, the tapped address is stored in selectedAddress and the screen finishes.
        if (!activity.chooseMode) {
            // Each row's tag must be its ShippingAddressBean.
            final ShippingAddressBean item = (ShippingAddressBean) v.getTag();
            Map<String, Object> data = new HashMap<>(1);
            data.put("addressId", item.getId());
            activity.getEventDispatcher().dispatch("set_default_address", data);
        } else {
            activity.selectedAddress = (ShippingAddressBean) v.getTag();
            activity.finish();
        }
    }
}
