/*
 * View contract that receives an integer status and a call to show loading.
 */
package com.valrira.app.jalmerix.callback;

public interface StatusLoadingView extends BaseView {
	void setStatus(int status);

	void showLoading();
}
