/*
 * View contract that combines a text message, a Date and a list of image beans, each passed
 * through its own setter.
 */
package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.ImageBean;

import java.util.Date;
import java.util.List;

public interface DataView extends BaseView {


	void showMessage(String message);

	void setDate(Date date);


	void setImages(List<ImageBean> data);
}
