/*
 * Handles the add-address click for the address list: it opens the address editor for a result
 * only while the presenter's last loaded count is under the cap, and otherwise shows a short
 * toast.
 */
package com.valrira.app.jalmerix.presenter;

import android.content.Intent;
import android.widget.Toast;

import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.ui.activity.EditShippingAddressActivity;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.Map;

class AddAddressClickHandler implements EventListener {
    final ShippingAddressListPresenter presenter;

    AddAddressClickHandler(ShippingAddressListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        // addressCount is set by loadAddresses, so with 14 stored addresses the editor opens, and
        // with 15 it does not.
        if (presenter.addressCount < 15) {
            Intent intent = new Intent(presenter.view.getContext(), EditShippingAddressActivity.class);
            presenter.view.startActivityForResult(intent, 1);
        } else {
            ToastUtil.showToast(presenter.view.getContext(), "您的收货地址数量已达到最大数量，请先删除一些。", Toast.LENGTH_SHORT);
        }
    }
}
