/*
 * Logs the user out locally by clearing the HTTP client's cookies and the stored user.
 * AuthErrorCallback calls this on a forbidden response before it shows the login prompt.
 */
package com.valrira.app.jalmerix.util;

import android.content.Context;

import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.net.OkHttpClientManager;

public class SessionHelper {

    public static void logout(Context context) {
        OkHttpClientManager.clearCookies(context);
        new UserRepository().clearUser();
    }
}
