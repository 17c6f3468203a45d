/*
 * Base for activities that act as the view of an event-driven presenter: each instance owns one
 * EventDispatcher, registers listeners through addEventListener, and dispatches "view_active",
 * "view_not_active" and "view_destroy" from onStart, onStop and onDestroy. onResume and onPause
 * also report page start and end to MobclickAgent under the activity's local class name.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.valrira.app.jalmerix.callback.BaseView;
import com.valrira.app.jalmerix.common.EventDispatcher;
import com.valrira.app.jalmerix.common.EventListener;

public class BaseActivity extends AppCompatActivity implements BaseView {
    /**
     * Created with the instance, so listeners can be added before onCreate runs.
     */
    private EventDispatcher dispatcher = new EventDispatcher();

    protected EventDispatcher getEventDispatcher() {
        return dispatcher;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each event is dispatched after the super call, so listeners see the lifecycle change
        // already applied.
        dispatcher.dispatch("view_active");
    }

    @Override
    public void addEventListener(String eventName, EventListener listener) {
        dispatcher.addListener(eventName, listener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        dispatcher.dispatch("view_not_active");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dispatcher.dispatch("view_destroy");
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        //统计
        com.umeng.analytics.MobclickAgent.onPageEnd(getLocalClassName());
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //统计
        com.umeng.analytics.MobclickAgent.onPageStart(getLocalClassName());
        com.umeng.analytics.MobclickAgent.onResume(this);
    }
}
