package com.valrira.app.jalmerix.callback;

public interface RefreshView extends BaseView {

	/**
	 * Declares just showLoading, the same single method as LoadingOnlyView.
	 */
	void showLoading();

}
