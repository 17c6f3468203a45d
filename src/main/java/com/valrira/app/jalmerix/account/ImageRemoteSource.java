/*
 * Contract for fetching the list of images that belong to a given group key.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.ImageBean;
import com.valrira.app.jalmerix.common.RequestHandle;

import java.util.List;

public interface ImageRemoteSource {

    RequestHandle<List<ImageBean>> fetchImages(String groupKey);

}
