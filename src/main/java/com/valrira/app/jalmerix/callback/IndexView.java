/*
 * View contract that receives a single integer index.
 */
package com.valrira.app.jalmerix.callback;

public interface IndexView extends BaseView {

	void setIndex(int index);
	
}
