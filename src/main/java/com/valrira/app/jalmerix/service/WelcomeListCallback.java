/*
 * Relays the welcome-screen list fetch back to DownloadService, turning a failure into a toast
 * plus the same empty path as an empty result.
 */
package com.valrira.app.jalmerix.service;

import com.jalmerix.api.bean.WelcomeScreenInfoBean;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

class WelcomeListCallback extends RequestCallback<List<WelcomeScreenInfoBean>> {

    final DownloadService service;

    WelcomeListCallback(DownloadService service) {
        this.service = service;
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showFetchFailure(service.getBaseContext(), e);
        // Passing null makes onWelcomeScreensLoaded take its stop branch, so the service ends
        // after a failed fetch instead of staying alive.
        service.onWelcomeScreensLoaded(null);
    }

    @Override
    public void onSuccess(List<WelcomeScreenInfoBean> welcomeScreens) {
        service.onWelcomeScreensLoaded(welcomeScreens);
    }
}
