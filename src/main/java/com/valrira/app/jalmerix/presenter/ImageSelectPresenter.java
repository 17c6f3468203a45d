/*
 * Holds the state of an image selection screen and registers one listener per view event, each
 * given this presenter so it can read and write the shared fields. "view_destroy" gets two
 * listeners: ImageSelectDestroyListener and DestroyCancelListener.
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.bean.AlbumImage;
import com.valrira.app.jalmerix.callback.ProductSelectView;
import com.valrira.app.jalmerix.common.RequestHandle;

import java.util.HashSet;
import java.util.Set;

public class ImageSelectPresenter {

    public ImageSelectPresenter(final ProductSelectView view, final String goodsCode) {
        this.view = view;
        this.goodsCode = goodsCode;
        view.addEventListener("view_destroy", new ImageSelectDestroyListener(this));
        view.addEventListener("update_select_images", new SelectedDataHandler(this));
        view.addEventListener("start_activity", new IdCollectListener(this));
        view.addEventListener("submit", new ShareOrderListener(this, goodsCode));
        view.addEventListener("exit", new BackPressHandler(this));
        view.addEventListener("view_destroy", new DestroyCancelListener(this));
    }

    RequestHandle<Boolean> imageTask;
    /**
     * A HashSet, so duplicates are judged by AlbumImage's equals and hashCode, and iteration order
     * is not the order of selection.
     */
    Set<AlbumImage> selectedImages = new HashSet<>();
    final ProductSelectView view;
    private final String goodsCode;

}
