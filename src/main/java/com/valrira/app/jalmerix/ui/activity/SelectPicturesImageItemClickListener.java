/*
 * Handles taps on the picture grid. Checkable cells are images: in single-select mode a tap sends
 * image_single_selected with the user and image ids, otherwise it sends image_click with the
 * cell's holder. A cell that is not checkable opens the camera, and the result returns to the
 * activity with request code 0xA1.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import com.valrira.app.jalmerix.ui.adapter.ImageBucketViewHolder;

import java.io.File;
import java.util.HashMap;

class SelectPicturesImageItemClickListener implements AdapterView.OnItemClickListener {

    final SelectPicturesActivity activity;

    /* package */ SelectPicturesImageItemClickListener(SelectPicturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // 图片被点击
        ImageBucketViewHolder holder = (ImageBucketViewHolder) view.getTag();

        // Each cell's tag must hold its ImageBucketViewHolder; cells that are not checkable go to
        // the camera branch.
        if (holder.isCheckable()) {

            if (activity.singleSelect) {
                int imageId = holder.getImageId();
                HashMap<String, Object> params = new HashMap<>();
                params.put("userid", activity.userId);
                params.put("image_id", imageId);
                activity.getEventDispatcher().dispatch("image_single_selected", params);
            }
            else {
                HashMap<String, Object> params = new HashMap<>();
                params.put("holder", holder);
                activity.getEventDispatcher().dispatch("image_click", params);
            }
        }
        else {

            // 拍照
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // 判断存储卡是否可以用，可用进行存储
            if (activity.isSdCardMounted()) {
                // Without a mounted card no EXTRA_OUTPUT is set, and the camera app then returns
                // only a small thumbnail in the result data.
                File outputFile = new File(Environment.getExternalStorageDirectory(), "temp_head_image.jpg"); //拍照输出文件
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outputFile));
            }

            //开启Activity
            activity.startActivityForResult(intent, 0xA1);
        }

    }
}
