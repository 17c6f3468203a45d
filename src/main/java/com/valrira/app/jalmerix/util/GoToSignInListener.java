/*
 * Positive-button listener for the login prompt that closes the dialog and then starts
 * SignInActivity from the held Context.
 */
package com.valrira.app.jalmerix.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.valrira.app.jalmerix.ui.activity.SignInActivity;

final class GoToSignInListener implements DialogInterface.OnClickListener {
    final Context context;

    GoToSignInListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is canceled before the new activity starts, so it is gone whatever sign-in
        // does.
        dialog.cancel();
        Intent signInIntent = new Intent(context, SignInActivity.class);
        context.startActivity(signInIntent);
    }
}
