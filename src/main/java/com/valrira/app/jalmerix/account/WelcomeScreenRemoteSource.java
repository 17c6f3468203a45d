/*
 * Contract for reporting device activity and registration, and for fetching welcome screen info
 * for a timestamp.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.WelcomeScreenInfoBean;
import com.valrira.app.jalmerix.common.RequestHandle;

import java.util.List;

public interface WelcomeScreenRemoteSource {

    RequestHandle<Void> reportDeviceChannel();

    RequestHandle<List<WelcomeScreenInfoBean>> fetchWelcomeScreens(long timestamp);

    RequestHandle<Void> reportDeviceUser();

}
