/*
 * Opens PhotoViewActivity when the share-order adapter asks to show an image. The intent carries
 * every extra from the bundle the adapter supplies, and the screen change uses fade animations.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.adapter.OnImageViewRequestListener;

class MyShareOrderImageClickListener implements OnImageViewRequestListener {
  final MyShareOrderActivity activity;

  MyShareOrderImageClickListener(MyShareOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onImageViewRequested(Bundle bundle) {
    Intent intent = new Intent(activity.getContext(), PhotoViewActivity.class);
    intent.putExtras(bundle);
    activity.startActivity(intent);
    // This call has to follow startActivity so the fade applies to this transition rather than the
    // default one.
    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }
}
