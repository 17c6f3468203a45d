/*
 * View contract that receives winner information with an append flag.
 */
package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.WinnerInfoBean;

import java.util.List;

public interface WinnerListView extends BaseView {
	
	
	void setWinners(List<WinnerInfoBean> winners, boolean append);
}
