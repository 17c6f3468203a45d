/*
 * Receives the result of a gallery pick for the share-order screen. An error message is shown as a
 * debug toast. A picked photo list replaces the screen's selection and image list and rebuilds the
 * preview grid.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.widget.Toast;

import cn.finalteam.galleryfinal.b.b_2;
import cn.finalteam.galleryfinal.h;

import com.valrira.app.jalmerix.bean.AlbumImage;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.List;

class AddShareOrderPhotoCallback implements h {
    final AddShareOrderActivity activity;

    AddShareOrderPhotoCallback(AddShareOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i, String s) {
        ToastUtil.showDebugToast(activity.getContext(), s, Toast.LENGTH_SHORT);
    }

    @Override
    public void a(int i, List<b_2> list) {
        // A null list leaves the earlier selection, images and grid as they were.
        if (list != null) {
            activity.selectedPhotos = list;
            // The list is cleared first, so images reflects only the latest pick and not the picks
            // before it.
            activity.images.clear();
            for (b_2 photo : list) {
                AlbumImage img = new AlbumImage();
                img.path = photo.a();
                activity.images.add(img);
            }

            // A new adapter is set rather than updating the old one, so the grid is rebuilt from
            // the refilled list.
            SharePictureAdapter adapter = new SharePictureAdapter(activity, activity.images);
            activity.gridViewPreview.setAdapter(adapter);
        }
    }
}
