/*
 * View contract that receives a page of red-pocket beans with an append flag.
 */
package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.RedPocketBean;

import java.util.List;

public interface RedPocketListView extends BaseView {
	
	void setRedPocketPage(List<RedPocketBean> pocketData, boolean append);

}
