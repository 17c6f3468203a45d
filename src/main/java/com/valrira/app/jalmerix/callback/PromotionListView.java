/*
 * View contract that receives a list of promotion items, with no append flag.
 */
package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.PromotionListItemBean;

import java.util.List;

public interface PromotionListView extends BaseView {

	void setPromotions(List<PromotionListItemBean> promotions);
}
