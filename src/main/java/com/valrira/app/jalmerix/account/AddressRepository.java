/*
 * Implements AddressService by pairing local address rows, read and written through ActiveAndroid
 * queries on ShippingAddressBean, with the remote address API. Server operations return
 * RequestHandle objects that the caller runs with execute. Each running request is kept in a
 * package-private field here, so the task and callback classes can cancel it or clear it when
 * done. Local reads such as getAddresses and getDefaultAddress run synchronously on the calling
 * thread.
 */
package com.valrira.app.jalmerix.account;

import com.activeandroid.query.Select;
import com.jalmerix.api.bean.AddressBean;
import com.jalmerix.api.bean.CommonCode;
import com.jalmerix.api.bean.ResultBean;
import com.jalmerix.api.request.AddressApi;
import com.jalmerix.api.request.ApiService;
import com.valrira.app.jalmerix.bean.ShippingAddressBean;
import com.valrira.app.jalmerix.bean.UserPersistentBean;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.RequestFactory;
import com.valrira.app.jalmerix.util.RetrofitClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AddressRepository implements AddressService{

    /**
     * Request slots shared with the task and callback classes. Each holds the request in flight
     * for its operation, or null. A second operation of the same kind overwrites the slot, so
     * cancel can only reach the latest one.
     */
    RequestHandle<List<ShippingAddressBean>> syncCall;
    RequestHandle<List<AddressBean>> addressCall;
    RequestHandle<AddressBean> addCall;

    RequestHandle<AddressBean> updateCall;

    /**
     * DeleteAddressTask keeps its delete request in this slot.
     */
    RequestHandle<ResultBean> setDefaultCall;


    @Override
    public RequestHandle<Boolean> syncAddresses(){
        return new SyncAddressesTask(this);
    }

    @Override
    public RequestHandle<Boolean> deleteAddress(long id){
        return new DeleteAddressTask(this, id);
    }


    @Override
    public RequestHandle<Boolean> updateAddress(ShippingAddressBean address,long id){
        AddressApi api = RetrofitClient.createService(AddressApi.class);
        return new SaveAddressCall(this, address, api,id);
    }

    @Override
    public RequestHandle<Boolean> addAddress(ShippingAddressBean address){
        AddressApi api = RetrofitClient.createService(AddressApi.class);
        // The first address becomes the default. If no local row is flagged default, the new one
        // is flagged before AddAddressTask's constructor exports it, so the flag is sent to the
        // server.
        if (getDefaultAddress() == null) {
            address.isDefault = true;
        }
        return new AddAddressTask(this, address, api);
    }


    public RequestHandle<List<ShippingAddressBean>> fetchUserAddresses(){
        RequestHandle<List<ShippingAddressBean>> addressListCall;
        UserPersistentBean userBean = new UserRepository().getPersistentUser();
        // With no persisted user there is no id to query, so a handle over a null value is
        // returned instead of a request.
        if (userBean == null) {
            addressListCall = RequestFactory.fromValue(null);
        } else {
            ApiService api = RetrofitClient.createSecondaryService(ApiService.class);
            // The request goes into addressCall rather than into the task. AddressListTask reads
            // it from there on execute, so a later fetch made before that execute replaces it.
            addressCall = RequestFactory.fromCall(api.getAddresses(userBean.userId.toString()));
            addressListCall = new AddressListTask(this);
        }
        return addressListCall;
    }

    @Override
    public RequestHandle<List<CommonCode>> loadCommonCodes(String regionCode) {
        AddressApi api = RetrofitClient.createService(AddressApi.class);
        if (regionCode == null) {
            // A null code falls back to a fixed default region code.
            regionCode = "A000086000";
        }
        return RequestFactory.fromCall(api.listSubRegions(regionCode));
    }

    public RequestHandle<Map<String, String>> loadRegionNames(Set<String> codes) {
        AddressApi api = RetrofitClient.createService(AddressApi.class);

        // All codes go in one request, with the set copied into a list for the API. RegionMapTask
        // turns the returned entries into a code-to-name map.
        RequestHandle<List<CommonCode>> regionCall = RequestFactory.fromCall(api.listRegions(new ArrayList(codes)));
        return new RegionMapTask(this, regionCall);
    }

    @Override
    public RequestHandle<Boolean> setDefaultAddress(long id) {
        ShippingAddressBean address = new Select().from(ShippingAddressBean.class).where("id = ?", id).executeSingle();
        // The flag is set in memory before export so the exported bean carries it. The row is not
        // saved here; SetDefaultAddressCall receives both the exported bean and the row.
        address.isDefault = true;
        AddressBean exportAddress =  address.export();
        return new SetDefaultAddressCall(this, exportAddress, address);
    }

    @Override
    public List<ShippingAddressBean> getAddresses() {
        // Ordered by addressId, so SyncAddressesCallback, which compares lists in order, sees a
        // stable local order.
        return new Select().from(ShippingAddressBean.class).orderBy("addressId").execute();
    }

    @Override
    public List<ShippingAddressBean> getAddressesDefaultFirst() {
        List<ShippingAddressBean> addresses = getAddresses();
        ShippingAddressBean defaultAddress = null;
        for (ShippingAddressBean address : addresses) {
            if (address.isDefault) {
                defaultAddress = address;
                break;
            }
        }
        // Only the first default found is moved. For example, rows [A, B*, C] become [B*, A, C]. A
        // list with no default, or with the default already first, is returned as read.
        if (defaultAddress != null) {
            if (addresses.indexOf(defaultAddress) != 0) {
                addresses.remove(defaultAddress);
                addresses.add(0, defaultAddress);
            }
        }

        return addresses;
    }

    @Override
    public ShippingAddressBean getDefaultAddress() {
        // Returns one matching row or null. addAddress uses the null case to decide whether a new
        // address becomes the default.
        return new Select()
                .from(ShippingAddressBean.class)
                .where("isDefault = ?", true)
                .executeSingle();
    }
}
