/*
 * Forwards a click on the clear-history row to the adapter's clearListener, and does nothing when
 * no listener has been set.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

class ClearHistoryClickListener implements View.OnClickListener {
    final StringHistoryAdapter adapter;

    ClearHistoryClickListener(StringHistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clearListener != null) {
            adapter.clearListener.onClearHistory();
        }
    }
}
