/*
 * Caches the number, selected-tip and divider views of one history row, kept as its view tag.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;
import android.widget.TextView;

class PhoneRecordViewHolder {
    TextView phoneNum;
    TextView bindTip;
    View divider;
    final StringHistoryAdapter adapter;

    PhoneRecordViewHolder(StringHistoryAdapter adapter) {
        this.adapter = adapter;
    }
}
