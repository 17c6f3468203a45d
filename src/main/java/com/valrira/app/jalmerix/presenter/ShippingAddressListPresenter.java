/*
 * Presents the shipping address list along with the add, set-default and delete actions bound in
 * its constructor. loadAddresses keeps a stable display order in addressIds: the first load
 * records the default-first order, and later loads reuse it with new ids put in front. Set-default
 * and delete each cancel their own pending request, show a loading dialog stored in
 * progressDialog, and execute with a callback that receives this presenter.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.account.AddressRepository;
import com.valrira.app.jalmerix.account.AddressService;
import com.valrira.app.jalmerix.ui.component.LoadingDialog;
import com.valrira.app.jalmerix.callback.ShippingAddressListView;

import java.util.ArrayList;
import java.util.List;

public class ShippingAddressListPresenter {

    LoadingDialog progressDialog;
    /**
     * Size of the last list shown; AddAddressClickHandler reads it to enforce its cap.
     */
    int addressCount;
    /**
     * Display order by address id; null until the first loadAddresses(true).
     */
    private List<String> addressIds;
    RequestHandle<Boolean> deleteRequest;
    RequestHandle<Boolean> setDefaultRequest;
    ShippingAddressListView view;

    public ShippingAddressListPresenter(ShippingAddressListView view) {
        this.view = view;
        this.view.addEventListener("view_init", new AddressViewInitHandler(this));
        this.view.addEventListener("set_address_list", new SetAddressListHandler(this));
        this.view.addEventListener("add_address_click", new AddAddressClickHandler(this));
        this.view.addEventListener("set_default_address", new SetDefaultAddressHandler(this));
        this.view.addEventListener("del_address", new DeleteAddressHandler(this));
        this.view.addEventListener("view_destroy", new CancelRequestsListener(this));
    }

    void setDefaultAddress(long addressId) {
        if (setDefaultRequest != null) {
            setDefaultRequest.cancel();
        }
        AddressRepository addressService = new AddressRepository();
        setDefaultRequest = addressService.setDefaultAddress(addressId);
        // Each call builds a new dialog and overwrites the field, so only the latest dialog is
        // reachable from here.
        progressDialog = new LoadingDialog(view.getContext());
        progressDialog.setMessage("正在设置默认地址");
        progressDialog.show();
        setDefaultRequest.execute(new ReleaseTaskCallback(this));

    }

    final void deleteAddress(long addressId) {

        if (deleteRequest != null) {
            deleteRequest.cancel();
        }
        AddressRepository addressService = new AddressRepository();
        deleteRequest = addressService.deleteAddress(addressId);
        progressDialog = new LoadingDialog(view.getContext());
        progressDialog.setMessage("正在删除");
        progressDialog.show();
        deleteRequest.execute(new ReleaseSecondTaskCallback(this));
    }

    void loadAddresses(boolean setId) {
        AddressService addressService = new AddressRepository();
        final List<ShippingAddressBean> addresses;
        //第一次加载列表的时候，设置顺序
        if (setId) {
            addresses = addressService.getAddressesDefaultFirst();
            addressIds = new ArrayList<>(addresses.size());
            for (ShippingAddressBean address : addresses) {
                addressIds.add(address.addressId);
            }
        } else {
            //用于重新拉取列表的时候，顺序按照addressIds的顺序重新排列列表
            List<ShippingAddressBean> srcAddresses;
            srcAddresses = addressService.getAddresses();
            addresses = new ArrayList<>(srcAddresses.size());
            //添加新增地址到首位
            for (ShippingAddressBean address : srcAddresses) {
                // Ids not seen before go to index 0, so with order [a, b] and new c, d fetched in
                // that order, the result is [d, c, a, b].
                if (!addressIds.contains(address.addressId)) {
                    addressIds.add(0, address.addressId);
                }
            }
            //按照addressIds顺序重新添加地址
            for (String addressId : addressIds) {
                // The nested scan keeps the recorded order; ids whose address is gone stay in
                // addressIds but add nothing to the list.
                for (ShippingAddressBean srcAddress : srcAddresses) {
                    if (srcAddress.addressId.equals(addressId)) {
                        addresses.add(srcAddress);
                    }
                }
            }
        }
        // Counted after reordering, so it matches what the view receives.
        addressCount = addresses.size();
        view.setAddresses(addresses);
    }

}
