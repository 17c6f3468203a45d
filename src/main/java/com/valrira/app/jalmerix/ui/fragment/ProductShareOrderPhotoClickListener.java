/*
 * Opens PhotoViewActivity for a photo tapped in the product share-order list, copying every entry
 * of the supplied Bundle into the intent's extras.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.activity.PhotoViewActivity;
import com.valrira.app.jalmerix.ui.adapter.OnImageViewRequestListener;

class ProductShareOrderPhotoClickListener implements OnImageViewRequestListener{
    final ProductShareOrderFragment fragment;

    ProductShareOrderPhotoClickListener(ProductShareOrderFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onImageViewRequested(Bundle data) {
        Intent intent = new Intent(fragment.getContext(), PhotoViewActivity.class);
        intent.putExtras(data);
        fragment.startActivity(intent);
        // overridePendingTransition has to come right after startActivity to replace the default
        // animation with a fade, and it needs the fragment attached to an activity.
        fragment.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
