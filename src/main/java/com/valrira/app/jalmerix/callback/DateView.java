/*
 * Minimal view contract that only accepts a Date to display.
 */
package com.valrira.app.jalmerix.callback;

import java.util.Date;

public interface DateView extends BaseView {

	void setDate(Date date);
}
