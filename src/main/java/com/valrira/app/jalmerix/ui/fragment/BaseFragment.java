/*
 * Base class for the app's list fragments. It owns one EventDispatcher: callers subscribe through
 * addEventListener, and the lifecycle callbacks below fire named events into it ("view_destroy",
 * "view_active", "view_not_active"). Subclasses fire "view_init" themselves. When the visible hint
 * changes, it also reports page start or page end to the analytics agent, but only after onCreate
 * has run and a subclass has set a non-empty pageName.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.valrira.app.jalmerix.callback.BaseView;
import com.valrira.app.jalmerix.common.EventDispatcher;
import com.valrira.app.jalmerix.common.EventListener;

public class BaseFragment extends Fragment implements BaseView {
    /**
     * Empty by default, so no analytics calls happen until a subclass assigns a name. Every
     * subclass here does that in onCreateView.
     */
    protected String pageName = "";
    /**
     * Set in onCreate. setUserVisibleHint checks it because that callback can arrive before the
     * fragment is created.
     */
    protected boolean created = false;

    private EventDispatcher eventDispatcher = new EventDispatcher();

    @Override
    public void addEventListener(String eventName, EventListener listener) {
        this.eventDispatcher.addListener(eventName, listener);
    }


    protected EventDispatcher getEventDispatcher() {
        return this.eventDispatcher;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.created = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.getEventDispatcher().dispatch("view_destroy");
    }

    @Override
    public void onStart() {
        super.onStart();
        this.getEventDispatcher().dispatch("view_active");
    }

    @Override
    public void onStop() {
        super.onStop();
        this.getEventDispatcher().dispatch("view_not_active");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(this.created && this.pageName != null && this.pageName.length() != 0) {
            if (isVisibleToUser) {
                com.umeng.analytics.MobclickAgent.onPageStart(this.pageName);
            } else {
                com.umeng.analytics.MobclickAgent.onPageEnd(this.pageName);
            }
        }
    }
}
