/*
 * Feeds the share-order picture grid: each picked picture gets a square image cell, and one
 * trailing cell holds the add button. getView reuses a recycled cell only when its
 * PictureItemHolder tag matches the slot's kind. It then loads the picture from disk with Picasso,
 * or sets the button's visibility.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.AlbumImage;
import com.valrira.app.jalmerix.ui.component.SquaredImageView;

import java.io.File;
import java.util.List;

/**
 * @ClassName: SharePictureAdapter
 * @Description: 晒单图片的适配器
 */
class SharePictureAdapter extends BaseAdapter {
    private List<AlbumImage> pictures;
    final AddShareOrderActivity activity;

    public SharePictureAdapter(AddShareOrderActivity activity, List pictures) {
        this.activity = activity;
        this.pictures = pictures;
    }

    @Override
    public int getCount() {
        // The extra slot is the add button: with 3 pictures the count is 4, and position 3 is the
        // button.
        return this.pictures.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return pictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * With 9 pictures the add button falls on position 9 and is set GONE, so only the nine
     * pictures are visible.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PictureItemHolder holder;
        // A kind mismatch forces a new cell. An image holder on the button slot makes both sides
        // true, and a button holder on a picture slot makes both false.
        if (convertView == null
                || ((PictureItemHolder) convertView.getTag()).isImage == (position == pictures.size())) {
            if (position == pictures.size()) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.add_picture_btn_component, parent, false);
                holder = new PictureItemHolder(this, convertView, false);
            } else {
                //加载显示图片
                convertView = new SquaredImageView(parent.getContext());
                holder = new PictureItemHolder(this, convertView, true);
            }
            convertView.setTag(holder);
        } else {
            holder = (PictureItemHolder) convertView.getTag();
        }

        //如果是图片则进行加载
        if (holder.isImage) {
            AlbumImage picture = pictures.get(position);
            // A null path falls back to fallbackPath.
            String path = picture.path == null ? picture.fallbackPath : picture.path;
            // Square resize to itemSize plus centerCrop keeps each decoded bitmap no larger than
            // its cell.
            Picasso.with(parent.getContext())
                    .load(new File(path))
                    .resize(holder.itemSize, holder.itemSize)
                    .centerCrop()
                    .into(holder.imageView);
        } else {
            //添加按钮在第10个位置时隐藏
            convertView.setVisibility(position == 9 ? View.GONE : View.VISIBLE);
        }
        return convertView;
    }
}
