/*
 * Starts saving the clipped image. It puts the user id and the crop view's rectangle bitmap into a
 * map and dispatches them as the "save_image" event, then shows the loading dialog with the text
 * "正在上传" (uploading).
 */
package com.valrira.app.jalmerix.ui.activity;

import java.util.HashMap;

class ClipImageUploadListener implements android.view.View.OnClickListener {
  final ClipImageActivity activity;

  ClipImageUploadListener(ClipImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("userid", activity.userId);
        parameters.put("image", activity.cropImageView.getRectBitmap());
        activity.getEventDispatcher().dispatch("save_image", parameters);
        activity.loadingDialog.setMessage("正在上传");
        // Made non-cancelable so a back press cannot dismiss the dialog while the save is running.
        activity.loadingDialog.setCancelable(false);
        activity.loadingDialog.show();
    }
}
