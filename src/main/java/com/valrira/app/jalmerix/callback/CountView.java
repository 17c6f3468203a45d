/*
 * View contract that shows an integer count and can close itself.
 */
package com.valrira.app.jalmerix.callback;

public interface CountView extends BaseView {
	
	void showCount(int count);
		
	void finish();
}
