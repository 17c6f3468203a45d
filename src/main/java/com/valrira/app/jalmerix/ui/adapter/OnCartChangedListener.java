/*
 * A callback with no arguments, fired after a cart row's selection state changes.
 */
package com.valrira.app.jalmerix.ui.adapter;

public interface OnCartChangedListener {
    void onCartChanged();
}
