/*
 * Base activity that gives each screen its own EventDispatcher and turns lifecycle callbacks into
 * named events. It sends "view_active" on start, "view_not_active" on stop and "view_destroy" on
 * destroy. Resume and pause report page start and end to MobclickAgent under the activity's local
 * class name.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.app.Activity;
import android.content.Context;

import com.valrira.app.jalmerix.callback.BaseView;
import com.valrira.app.jalmerix.common.EventDispatcher;
import com.valrira.app.jalmerix.common.EventListener;

public class PlainBaseActivity extends Activity
	implements BaseView
{
	private EventDispatcher eventDispatcher = new EventDispatcher();

	/**
	 * Gives subclasses the same dispatcher that addEventListener registers on.
	 */
	protected EventDispatcher getEventDispatcher()
	{
		return eventDispatcher;
	}

	@Override
	public void addEventListener(final String event, final EventListener listener)
	{
		eventDispatcher.addListener(event, listener);
	}

    @Override
	public Context getContext()
	{
		return this;
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		eventDispatcher.dispatch("view_destroy");
	}

	@Override
	protected void onPause()
	{
		super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(getLocalClassName());
        com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(getLocalClassName());
        com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		eventDispatcher.dispatch("view_active");
	}

	@Override
	protected void onStop() {
		super.onStop();
		eventDispatcher.dispatch("view_not_active");
	}

}
