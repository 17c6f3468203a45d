/*
 * Wraps a RequestCallback so that several kinds of request failure are handled here and never
 * reach the wrapped callback. Success and completion pass straight through. The delegate therefore
 * still gets onComplete after an error that was handled here, because RetrofitCallback calls
 * onError and then onComplete.
 */
package com.valrira.app.jalmerix.util;

import android.content.Context;
import android.widget.Toast;

import com.valrira.app.jalmerix.common.CanceledException;
import com.valrira.app.jalmerix.common.ErrorCodeException;
import com.valrira.app.jalmerix.common.ForbiddenException;
import com.valrira.app.jalmerix.common.RequestCallback;

import java.net.SocketException;

final class AuthErrorCallback<T> extends RequestCallback<T> {
    final RequestCallback<T> delegate;
    final Context context;

    AuthErrorCallback(RequestCallback<T> delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public void onComplete() {
        delegate.onComplete();
    }

    @Override
    public void onSuccess(T arg) {
        delegate.onSuccess(arg);
    }

    @Override
    public void onError(Throwable t) {
        // Checks run top to bottom. Upgrade errors open a dialog, forbidden errors log out and
        // prompt a new login, cancels are only logged, and socket errors are logged and shown as a
        // debug toast. Only other errors go to the delegate.
        if (t instanceof ErrorCodeException) {
            DialogHelper.showUpgradeRequiredDialog(context);
        } else if (t instanceof ForbiddenException) {
            SessionHelper.logout(context);
            DialogHelper.showLoginDialog(context);
        } else if (t instanceof CanceledException) {
            Logger.logDebug("AuthUtil", "Call is canceled");
        } else if (t instanceof SocketException) {
            Logger.logError("AuthUtil", t.getMessage());
            ToastUtil.showDebugToast(context, t.getMessage(), Toast.LENGTH_LONG);
        } else {
            delegate.onError(t);
        }
    }
}
