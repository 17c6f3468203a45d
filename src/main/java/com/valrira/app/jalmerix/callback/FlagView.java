/*
 * View contract that only receives a boolean loading flag through setLoading.
 */
package com.valrira.app.jalmerix.callback;

public interface FlagView extends BaseView {
	
	void setLoading(boolean status);
}
