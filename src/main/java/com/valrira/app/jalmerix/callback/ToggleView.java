/*
 * View contract that only receives a boolean loading flag.
 */
package com.valrira.app.jalmerix.callback;

public interface ToggleView extends BaseView {

	void setLoading(boolean status);


}
