/*
 * Reuses PhoneTextWatcher's 11-character check and only points the focus move at the activity's
 * edCode field.
 */
package com.valrira.app.jalmerix.ui.activity;

/**
 * Once the new phone number is complete (11 digits), the cursor moves on to the code.
 */
class EditPhoneTextWatcher extends PhoneTextWatcher {

    EditPhoneTextWatcher(EditPhoneActivity activity) {
        super(activity.edCode);
    }
}
