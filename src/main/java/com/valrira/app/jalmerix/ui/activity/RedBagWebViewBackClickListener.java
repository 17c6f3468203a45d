/*
 * Sends a back click in the red-bag web page screen to RedBagWebViewActivity.onActionBack, using
 * ButterKnife's debouncing base class so that quick repeated taps count once.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedBagWebViewBackClickListener extends DebouncingOnClickListener {

    final RedBagWebViewActivity activity;

    /* package */ RedBagWebViewBackClickListener(RedBagWebViewActivity$$ViewBinder binder, RedBagWebViewActivity activity) {
        super();

        this.binder = binder;
        this.activity = activity;
    }

    final RedBagWebViewActivity$$ViewBinder binder;

    @Override
    public void doClick(View v) {
        // Only clicks that survive the debounce window arrive here.
        activity.onActionBack();
    }
}
