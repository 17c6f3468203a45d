/*
 * Responds to the home view's view_init event. It restores the selected tab and uses the activated
 * flag to start the first full load only once per presenter. On the app's first run it also sends
 * a device-channel report, and AppActiveCallback records its success in the app_status
 * preferences.
 */
package com.valrira.app.jalmerix.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrira.app.jalmerix.account.WelcomeScreenRemoteSource;
import com.valrira.app.jalmerix.account.WelcomeScreenRemoteSourceImpl;
import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class HomeInitHandler implements EventListener {
    final HomePresenter presenter;

    HomeInitHandler(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String name, Map<String, Object> eventParams) {
        presenter.view.setTab(presenter.currentTab);
        // activated stays true for the presenter's lifetime, so repeated init events only re-apply
        // the tab, and refetching goes through HomeReloadHandler.
        if (!presenter.activated) {
            presenter.activated = true;
            presenter.loadAll();
        }
        
        SharedPreferences sharedPreferences = presenter.view
                .getContext().getSharedPreferences("app_status", Context.MODE_PRIVATE);
        
        boolean activeInfoReported = sharedPreferences
                        .getBoolean("app_actived", false);
        // 앱이 시작하여, 서버측에 신호를 전해준다 (단지 처음 시작한때뿐!!)
        if (!activeInfoReported) {
            if (presenter.activeCall != null)
                presenter.activeCall.cancel();
            
            WelcomeScreenRemoteSource welcomeSource = new WelcomeScreenRemoteSourceImpl();
            presenter.activeCall = welcomeSource.reportDeviceChannel();
            presenter.activeCall.execute(new AppActiveCallback(this, sharedPreferences));
        }
    }
}
