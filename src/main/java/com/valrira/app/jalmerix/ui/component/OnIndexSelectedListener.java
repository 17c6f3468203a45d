package com.valrira.app.jalmerix.ui.component;

/**
 * Receives the position of the chosen item.
 */
public interface OnIndexSelectedListener {

    /**
     * Called when the item at the {@param index} position is selected.
     *
     * @param index The index of the selected item
     */
    void onIndexSelected(int index);
}
