/*
 * Switches the picture grid to the tapped folder: the adapter index goes out as pos in a
 * change_folder event, and then the popup closes.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valrira.app.jalmerix.ui.adapter.RecyclerItemClickListener;

import java.util.HashMap;

class SelectPicturesFolderClickListener implements RecyclerItemClickListener {

    final SelectPicturesActivity activity;

    /* package */ SelectPicturesFolderClickListener(SelectPicturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int index) {

        // Taps during a popup animation are dropped, so the folder cannot change while the list is
        // moving.
        if (!activity.pendingFlag) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("pos", index);
            activity.getEventDispatcher().dispatch("change_folder", params);
            activity.hidePopup();
        }
    }
}
