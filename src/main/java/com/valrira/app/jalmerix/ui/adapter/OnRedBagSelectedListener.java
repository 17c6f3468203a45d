/*
 * A callback with no arguments, fired before a selectable, available red-bag row becomes the
 * selection.
 */
package com.valrira.app.jalmerix.ui.adapter;

public interface OnRedBagSelectedListener {
    void onSelected();
}
