/*
 * Base contract that each view interface here extends: implementers register event listeners by
 * string name and expose an Android Context.
 */
package com.valrira.app.jalmerix.callback;

import android.content.Context;

import com.valrira.app.jalmerix.common.EventListener;

public interface BaseView {

	void addEventListener(String event, EventListener listener);

	Context getContext();

}
