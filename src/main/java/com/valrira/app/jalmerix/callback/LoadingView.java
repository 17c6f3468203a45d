package com.valrira.app.jalmerix.callback;

public interface LoadingView extends BaseView {
	
	/**
	 * Shows the sign-out button. finish matches Activity.finish().
	 */
	void showSignOut();

	void finish();
}
