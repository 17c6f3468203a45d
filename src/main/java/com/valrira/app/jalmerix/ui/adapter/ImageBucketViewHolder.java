/*
 * Holds the views for one cell of an album grid, plus the id and selection state of the image last
 * bound to it. Only checkable cells look up the image view and checkbox; other cells leave them
 * null, so bind and setSelected apply only to checkable holders.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.AlbumImage;
import com.valrira.app.jalmerix.ui.component.MyCheckBox;
import com.valrira.app.jalmerix.util.FileUtils;

import java.io.File;

public class ImageBucketViewHolder {
    View itemView;
    ImageView image;
    MyCheckBox checkBox;
    private int imageId;
    private final int itemSize;
    boolean checkable;
    boolean selected;

    ImageBucketViewHolder(View view, boolean checkable) {
        this.checkable = checkable;
        this.itemView = view;
        // Square target size in pixels, used to resize every image loaded into this cell.
        this.itemSize = view.getResources().getDimensionPixelSize(R.dimen.app_image_bucket_item_size);
        if (checkable) {
            this.image = (ImageView) view.findViewById(R.id.img);
            this.checkBox = (MyCheckBox) view.findViewById(R.id.checkbox_image_item);
        }
    }

    public void bind(AlbumImage image) {
        // Prefer the thumbnail, fall back to the original image path
        String imagePath = FileUtils.fileExists(image.thumbnailPath) ? image.thumbnailPath :image.path;
        // Picasso decodes the file scaled to itemSize on both sides and center-cropped into the
        // cell's image view.
        com.squareup.picasso.Picasso.with(itemView.getContext()).load(new File(imagePath))
                .resize(itemSize, itemSize).centerCrop().into(this.image);
        imageId = image.id;
        // Selection is copied from the album image, so a later setSelected changes only this
        // holder and its checkbox, not the AlbumImage.
        selected = image.selected;
        checkBox.setIsSelected(selected);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        checkBox.setIsSelected(selected);
    }

    public boolean isCheckable() {
        return checkable;
    }

    public int getImageId() {
        return imageId;
    }

    public boolean isSelected() {
        return selected;
    }
}
