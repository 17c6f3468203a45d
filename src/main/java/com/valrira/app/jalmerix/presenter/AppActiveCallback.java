/*
 * Handles the reply to the one-time device-channel report that HomeInitHandler sends while the
 * stored app_actived flag is false. Success sets that flag to true in the same preferences, so
 * later init events skip the report. An error logs the stack trace, shows a toast and leaves the
 * flag false, so the next init tries again.
 */
package com.valrira.app.jalmerix.presenter;

import android.content.SharedPreferences;
import android.util.Log;

import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.util.Logger;
import com.valrira.app.jalmerix.util.ToastUtil;

class AppActiveCallback extends RequestCallback<Void> {
    final HomeInitHandler handler;
    final SharedPreferences preferences;
    
    AppActiveCallback(HomeInitHandler handler, SharedPreferences preferences) {
        this.handler = handler;
        this.preferences = preferences;
    }
    
    @Override
    public void onComplete() {
        handler.presenter.activeCall = null;
    }

    @Override
    public void onSuccess(Void aVoid) {
        // commit writes synchronously, so the flag is stored before the log line runs.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("app_actived", true);
        editor.commit();
        
        Logger.logInfo("HomePresenter", "App Active Request Complete");
    }

    @Override
    public void onError(Throwable e) {
        String msg = Log.getStackTraceString(e);
        Logger.logError(HomePresenter.class.getSimpleName(), msg);
        ToastUtil.showFetchFailure(handler.presenter.view.getContext(), e);
    }
    
}
