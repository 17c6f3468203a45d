/*
 * View contract that receives a single text message to show.
 */
package com.valrira.app.jalmerix.callback;

public interface MessageTextView extends BaseView {

	void showMessage(String message);

}
