/*
 * Builds welcome screen requests on the primary Retrofit service. Both reports read the channel id
 * from the locally stored device info through DeviceInfoStoreImpl, and the user report also reads
 * the persisted user from UserRepository. A missing record sends null fields rather than stopping
 * the request.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.WelcomeScreenInfoBean;
import com.jalmerix.api.request.HomeApi;
import com.valrira.app.jalmerix.bean.DeviceInfoBean;
import com.valrira.app.jalmerix.bean.UserPersistentBean;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.RequestFactory;
import com.valrira.app.jalmerix.util.RetrofitClient;

import java.util.List;

public class WelcomeScreenRemoteSourceImpl implements WelcomeScreenRemoteSource {

    @Override
    public RequestHandle<Void> reportDeviceChannel() {
        DeviceInfoStore deviceInfoStore = new DeviceInfoStoreImpl();
        DeviceInfoBean deviceInfoBean = deviceInfoStore.loadDeviceInfo();
        // With no stored device info row, reportAppActive gets a null channel id.
        String channelId = deviceInfoBean != null ? deviceInfoBean.channelId : null;
        HomeApi homeService = RetrofitClient.createService(HomeApi.class);
        return RequestFactory.fromCall(homeService.reportAppActive(channelId));
    }

    @Override
    public RequestHandle<List<WelcomeScreenInfoBean>> fetchWelcomeScreens(long timestamp) {
        HomeApi homeService = RetrofitClient.createService(HomeApi.class);
        // The timestamp is passed through unchanged to listWelcomeScreenInfo.
        return RequestFactory.fromCall(homeService.listWelcomeScreenInfo(timestamp));
    }

    @Override
    public RequestHandle<Void> reportDeviceUser() {
        DeviceInfoStore deviceInfoStore = new DeviceInfoStoreImpl();
        String channelId = null;
        DeviceInfoBean deviceInfoBean = deviceInfoStore.loadDeviceInfo();
        if(null != deviceInfoBean){
            channelId = deviceInfoBean.channelId;
        }

        // User id and phone stay null when no user is persisted, and registerApp is still called.
        String userId = null;
        String telephone = null;
        UserRepository userRepository = new UserRepository();
        UserPersistentBean userPersistentBean = userRepository.getPersistentUser();
        if(userPersistentBean != null){
            // userId is converted with toString, so a persisted user must have a non-null userId.
            userId = userPersistentBean.userId.toString();
            telephone = userPersistentBean.phone;
        }
        HomeApi homeService = RetrofitClient.createService(HomeApi.class);
        return RequestFactory.fromCall(homeService.registerApp(channelId, userId, telephone));
    }

}
