/*
 * View contract whose only addition to BaseView is finish.
 */
package com.valrira.app.jalmerix.callback;

public interface FinishView extends BaseView {

	void finish();
}
