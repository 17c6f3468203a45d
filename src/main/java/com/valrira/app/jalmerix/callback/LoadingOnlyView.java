package com.valrira.app.jalmerix.callback;

public interface LoadingOnlyView extends BaseView {

	/**
	 * Declares just showLoading, the same single method as RefreshView.
	 */
	void showLoading();


}
