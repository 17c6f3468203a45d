/*
 * Watches the custom-amount input of a RechargeAmountSelectorItem and calls that item's callback
 * after every change, including a change that empties the field.
 */
package com.valrira.app.jalmerix.ui.component;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typing an amount into the custom item selects it, through the item's set-value callback.
 */
class CustomInputWatcher implements TextWatcher {
    final RechargeAmountSelectorItem item;

    CustomInputWatcher(RechargeAmountSelectorItem item) {
        this.item = item;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The callback may be unset; then typing only changes the text.
        if (item.callback != null) {
            item.callback.onAction();
        }
    }
}
