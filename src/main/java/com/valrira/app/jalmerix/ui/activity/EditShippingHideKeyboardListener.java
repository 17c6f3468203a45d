/*
 * Hides the soft keyboard when the input method is active, using the window token of the currently
 * focused view. It then opens the district picker through showDistrictDialog.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class EditShippingHideKeyboardListener implements View.OnClickListener {
    final EditShippingAddressActivity activity;

    EditShippingHideKeyboardListener(EditShippingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user explicitly asked for it, rather
            // than it appearing from field focus.
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        activity.showDistrictDialog();
    }
}
