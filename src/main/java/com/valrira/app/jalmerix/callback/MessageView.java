/*
 * View contract that shows a text message and can close itself.
 */
package com.valrira.app.jalmerix.callback;

public interface MessageView extends BaseView {

	void finish();

	void showMessage(String message);

}
