/*
 * View contract that receives one red-pocket summary bean.
 */
package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.RedPocketSum;

public interface RedPocketSumView extends BaseView {

	void setRedPocketSum(RedPocketSum sumData);
}
