/*
 * View contract that exposes only setLoading, which takes a boolean loading flag.
 */
package com.valrira.app.jalmerix.callback;

public interface LoadingToggleView extends BaseView {

	void setLoading(boolean status);

}
