/*
 * Declares the address operations. Add, delete, update, sync, set-default and sub-region lookup
 * return RequestHandle objects that the caller runs. The three list and default getters return
 * local data directly.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.CommonCode;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.common.RequestHandle;

import java.util.List;

public interface AddressService {

    RequestHandle<Boolean> addAddress(ShippingAddressBean address);
    RequestHandle<Boolean> deleteAddress(long id);
    RequestHandle<Boolean> updateAddress(ShippingAddressBean address, long id);
    RequestHandle<Boolean> syncAddresses();
    RequestHandle<List<CommonCode>> loadCommonCodes(String code);
    RequestHandle<Boolean> setDefaultAddress(long id);
    List<ShippingAddressBean> getAddresses();
    List<ShippingAddressBean> getAddressesDefaultFirst();
    ShippingAddressBean getDefaultAddress();
}
