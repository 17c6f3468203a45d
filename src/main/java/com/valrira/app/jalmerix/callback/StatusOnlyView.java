/*
 * View contract that only receives an integer status.
 */
package com.valrira.app.jalmerix.callback;

public interface StatusOnlyView extends BaseView {

	void setStatus(int status);
}
