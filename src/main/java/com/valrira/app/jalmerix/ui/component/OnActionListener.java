package com.valrira.app.jalmerix.ui.component;

/**
 * Triggered when the action runs.
 */
public interface OnActionListener {

    /**
     * Called when the action is executed.
     */
    void onAction();
}
