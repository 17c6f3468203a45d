/*
 * View contract that pairs an integer status setter with a showLoading call.
 */
package com.valrira.app.jalmerix.callback;

public interface StatusView extends BaseView {
	
	void setStatus(int status);

	void showLoading();
}
