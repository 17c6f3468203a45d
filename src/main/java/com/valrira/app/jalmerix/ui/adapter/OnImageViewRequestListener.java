/*
 * Receives a Bundle that lists the images to show and the position to start from.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.os.Bundle;

public interface OnImageViewRequestListener {
    void onImageViewRequested(Bundle bundle);
}
