/*
 * View contract that is fed discount information and, through a separate setter, a list of
 * red-pocket beans. Neither setter depends on the other.
 */
package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.DiscountInfo;
import com.jalmerix.api.bean.RedPocketBean;

import java.util.List;

public interface DiscountView extends BaseView {

	void setDiscount(DiscountInfo discount);


	void setRedPockets(List<RedPocketBean> redPockets);

}
