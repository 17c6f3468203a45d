package com.valrira.app.jalmerix.callback;

public interface LoadingView extends BaseView {
	
	/**
	 * Pairs showLoading with finish, which matches Activity.finish().
	 */
	void showLoading();

	void finish();
}
