/*
 * Drives an address-confirmation screen for an order. The constructor binds four view events to
 * handlers that call back into it. Init shows either the order's own receive address or the stored
 * default address, and the confirm-address and confirm-received actions each send a server
 * request. Each request kind keeps its latest handle in a field: starting a new one cancels the
 * previous, and its callback clears the field on completion. Callbacks are wrapped with the view's
 * context before execution.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ReceiveAddressBean;
import com.jalmerix.api.bean.ResultBean;
import com.valrira.app.jalmerix.bean.OrderInfoBean;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.account.AddressRepository;
import com.valrira.app.jalmerix.account.AddressService;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.util.CallbackWrapper;
import com.valrira.app.jalmerix.callback.ShippingAddressEditView;

public class ConfirmAddressPresenter {

    final ShippingAddressEditView view;
    /**
     * Pending confirm-received request; ConfirmReceivedCallback.onComplete resets it to null.
     */
    RequestHandle<ResultBean> receivedRequest;
    RequestHandle<ResultBean> confirmRequest;
    /**
     * May be null; loadAddress then falls back to the stored default address.
     */
    private OrderInfoBean order;

    public ConfirmAddressPresenter(ShippingAddressEditView view, OrderInfoBean order) {
        this.view = view;
        this.order = order;
        view.addEventListener("view_init", new ConfirmViewInitHandler(this));
        view.addEventListener("confirm_address", new ConfirmAddressHandler(this));
        view.addEventListener("confirm_received", new ConfirmReceivedHandler(this));
        view.addEventListener("view_destroy", new ConfirmViewDestroyHandler(this));
    }

    /**
     * Copies a server receive address into the local address bean field by field; the server's
     * addressDetail, consignee and id map to detailAddress, name and addressId.
     */
    private ShippingAddressBean toShippingAddress(ReceiveAddressBean address) {
        ShippingAddressBean add = new ShippingAddressBean();
        add.provinceName = address.provinceName;
        add.cityName = address.cityName;
        add.townName = address.townName;
        add.countyName = address.countyName;
        add.phone = address.phone;
        add.detailAddress = address.addressDetail;
        add.name = address.consignee;
        add.userId = address.userId;
        add.addressId = address.id;
        return add;
    }

    private void loadAddress() {
        AddressService addressService = new AddressRepository();
        ShippingAddressBean address;
        boolean editable;

        // An order that already carries a receive address shows it with editable true; otherwise
        // the stored default is shown with editable false.
        if(order != null && order.receiveAddress != null){
            address = toShippingAddress(order.receiveAddress);
            editable = true;
            view.setAddress(address, editable);
        } else {
            address = addressService.getDefaultAddress();
            editable = false;
            view.setAddress(address, editable);
        }


    }


    void confirmReceived(String orderId) {
        if (receivedRequest != null) {
            receivedRequest.cancel();
        }
        UserRepository roles = new UserRepository();
        receivedRequest = roles.confirmReceived(orderId);
        receivedRequest.execute(CallbackWrapper.wrapCallback(view.getContext(), new ConfirmReceivedCallback(this)));
    }

    final void confirmAddress(String orderId, String addressId) {
        if (confirmRequest != null) {
            confirmRequest.cancel();
        }
        UserRepository repository = new UserRepository();
        confirmRequest = repository.confirmAddress(orderId, addressId);
        confirmRequest.execute(CallbackWrapper.wrapCallback(view.getContext(), new ConfirmAddressCallback(this)));

    }

    final void initView() {
        loadAddress();
    }
}
