package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.CommonCode;

import java.util.List;
import java.util.Map;

public interface CommonCodeView extends BaseView {
	
	/**
	 * The count comes apart from the list, so it need not equal codes.size().
	 */
	void setCodes(List<CommonCode> codes, int count);
	
	void setParams(Map<String, Object> params);

	void setSelectedCodes(List<CommonCode> selectedCodes, int selectedCode);

	void appendCodes(List<CommonCode> codes, int count);

	void showCodes(List<CommonCode> codes, int selectedCode);

	/**
	 * The presenter reads the current selection back from the view.
	 */
	CommonCode getSelected();

	List<CommonCode> getCodes();
}
