/*
 * Asks the user to confirm deleting a shipping address. The dialog's cancel and confirm buttons
 * are wired to the two dialog listeners.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.app.AlertDialog;
import android.view.View;

import com.valrira.app.jalmerix.bean.ShippingAddressBean;

class ShippingAddressDeleteListener implements View.OnClickListener {
    final ShippingAddressSettingActivity activity;

    ShippingAddressDeleteListener(ShippingAddressSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must carry its ShippingAddressBean as its tag, or the cast fails. The
        // bean is handed to the confirm listener, which dispatches it.
        final ShippingAddressBean item = (ShippingAddressBean) v.getTag();
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setMessage("确认要删除此收货地址吗？")
                .setNegativeButton("取消", new DeleteAddressCancelListener(this))
                .setPositiveButton("确认", new DeleteAddressConfirmListener(this, item))
                .show();
    }
}
