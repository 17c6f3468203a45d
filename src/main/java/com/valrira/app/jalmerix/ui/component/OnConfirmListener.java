package com.valrira.app.jalmerix.ui.component;

/**
 * One callback serves both buttons, told apart by isPositive.
 */
public interface OnConfirmListener {

    /**
     * Called when the positive or negative button on the dialog is pressed
     *
     * @param isPositive <code>true</code> if the positive button is pressed
     *                   <code>false</code> if the negative button is pressed
     */
    void onConfirm(boolean isPositive);
}
