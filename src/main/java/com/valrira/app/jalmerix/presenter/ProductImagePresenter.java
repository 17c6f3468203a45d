/*
 * Owns the image fetch for a single image group. view_init starts it through ImageInitHandler and
 * view_destroy cancels it through ImageDestroyHandler, and both share imageRequest.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.bean.ImageBean;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.callback.ImageListView;

import java.util.List;

public class ProductImagePresenter {
    private final ImageListView view;
    final String imageGroupId;
    /**
     * ImageInitHandler sets this and ImageLoadCallback nulls it on completion.
     */
    RequestHandle<List<ImageBean>> imageRequest;

    public ProductImagePresenter(ImageListView view, String imageGroupId) {
        this.view = view;
        this.imageGroupId = imageGroupId;
        this.view.addEventListener("view_destroy", new ImageDestroyHandler(this));
        this.view.addEventListener("view_init", new ImageInitHandler(this, view));
    }
}
