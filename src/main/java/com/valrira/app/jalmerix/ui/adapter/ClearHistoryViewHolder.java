/*
 * Caches the clear-history row's title view, which is kept as the row's view tag.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.widget.TextView;

class ClearHistoryViewHolder {
    TextView title;
    final StringHistoryAdapter adapter;

    ClearHistoryViewHolder(StringHistoryAdapter adapter) {
        this.adapter = adapter;
    }
}
