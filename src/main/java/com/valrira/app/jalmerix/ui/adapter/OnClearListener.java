/*
 * Callback that the clear-history row invokes when its title is clicked.
 */
package com.valrira.app.jalmerix.ui.adapter;

public interface OnClearListener {
    void onClearHistory();
}
