package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.CommonCode;

import java.util.List;
import java.util.Map;

public interface CommonCodeView extends BaseView {
	
	/**
	 * Each list fills its spinner and selects the entry at selectPosition.
	 */
	void showProvinces(List<CommonCode> codes, int selectPosition);
	
	void setParams(Map<String, Object> params);

	void showCities(List<CommonCode> codes, int selectPosition);

	void showCounties(List<CommonCode> codes, int selectPosition);

	void showTowns(List<CommonCode> codes, int selectPosition);

	/**
	 * The placeholder entry that heads each list.
	 */
	CommonCode getPlaceholder();

	List<CommonCode> getPlaceholders();
}
