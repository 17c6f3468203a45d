package com.valrira.app.jalmerix.callback;

public interface RefreshView extends BaseView {

	/**
	 * Called once the nickname has been saved.
	 */
	void showSucceeded();

}
