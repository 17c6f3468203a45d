/*
 * Collects the share-order text and the picked images into a map and dispatches it as a "submit"
 * event.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import com.valrira.app.jalmerix.bean.AlbumImage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class AddShareOrderSubmitClickListener implements View.OnClickListener {
    final AddShareOrderActivity activity;

    AddShareOrderSubmitClickListener(AddShareOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Copying into a HashSet drops entries that are equal under AlbumImage's equals and
        // hashCode, and it loses the list order. The set, not the list, is what goes under "data".
        Set<AlbumImage> sets = new HashSet<>();
        for(AlbumImage img : activity.images) {
            sets.add(img);
        }

        Map<String, Object> data = new HashMap<>();
        data.put("content", activity.etContent.getText().toString());
        data.put("data", sets);
        activity.getEventDispatcher().dispatch("submit", data);
    }
}
