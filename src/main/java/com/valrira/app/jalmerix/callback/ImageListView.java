/*
 * View contract that receives a list of image beans to display.
 */
package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.ImageBean;

import java.util.List;

public interface ImageListView extends BaseView {
	
	void setImages(List<ImageBean> images);
}
