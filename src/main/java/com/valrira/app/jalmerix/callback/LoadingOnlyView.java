package com.valrira.app.jalmerix.callback;

public interface LoadingOnlyView extends BaseView {

	/**
	 * Called once the password has been changed.
	 */
	void showSucceeded();


}
