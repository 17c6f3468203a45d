/*
 * Guards address deletion: a non-default address always goes to the presenter for deletion, while
 * the default one is deleted only when it is the last stored address.
 */
package com.valrira.app.jalmerix.presenter;

import android.widget.Toast;

import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.account.AddressRepository;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;
import java.util.Map;

class DeleteAddressHandler implements EventListener {
    final ShippingAddressListPresenter presenter;

    DeleteAddressHandler(ShippingAddressListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        ShippingAddressBean address = (ShippingAddressBean) params.get("address");
        // Example: with three stored addresses, deleting the default shows a toast and sends
        // nothing; with only that one stored, it is deleted.
        if (address.isDefault) {
            AddressRepository addressService = new AddressRepository();
            // The count comes from the local repository, not from the presenter's addressCount.
            List<ShippingAddressBean> addressList = addressService.getAddresses();
            if (addressList.size() > 1) {
                ToastUtil.showToast(presenter.view.getContext(), "无法删除默认收货地址", Toast.LENGTH_SHORT);
            } else {
                presenter.deleteAddress(address.getId());
            }
        } else {
            presenter.deleteAddress(address.getId());
        }
    }
}
