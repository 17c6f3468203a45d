/*
 * Dialog that relays its start and stop to listeners through a private EventDispatcher, and
 * exposes that dispatcher to subclasses for their own events.
 */
package com.valrira.app.jalmerix.ui.component;

import android.app.Dialog;
import android.content.Context;

import com.valrira.app.jalmerix.callback.BaseView;
import com.valrira.app.jalmerix.common.EventDispatcher;
import com.valrira.app.jalmerix.common.EventListener;

/**
 * Dialog that reports view_active on start and view_not_active on stop to listeners registered
 * through addEventListener.
 */
public class StatsDialog extends Dialog implements BaseView {
    private EventDispatcher statistics = new EventDispatcher();

    public StatsDialog(Context context, int theme) {
        super(context, theme);
    }

    protected EventDispatcher getEventDispatcher() {
        return statistics;
    }

    @Override
    public void addEventListener(String eventName, EventListener listener) {
        statistics.addListener(eventName, listener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Dispatched after super.onStart, so listeners see a dialog that has already started; the
        // event carries no data.
        statistics.dispatch("view_active", null);
    }

    @Override
    public void onStop() {
        super.onStop();
        statistics.dispatch("view_not_active", null);
    }
}
