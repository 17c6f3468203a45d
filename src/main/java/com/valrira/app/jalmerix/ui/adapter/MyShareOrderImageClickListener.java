/*
 * When a row's image pager reports a page, this collects every image URI from the row's list into
 * a Bundle along with the page index. It then passes the Bundle to the outer adapter's image
 * request listener, if one is set.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.os.Bundle;

import com.jalmerix.api.bean.ImageBean;
import com.valrira.app.jalmerix.ui.component.OnPageChangeListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class MyShareOrderImageClickListener implements OnPageChangeListener {
    final MyShareOrderRecyclerViewAdapter.MyShareOrderItemViewHolder holder;
    final List images;

    MyShareOrderImageClickListener(MyShareOrderRecyclerViewAdapter.MyShareOrderItemViewHolder holder, List images) {
        this.holder = holder;
        this.images = images;
    }

    @Override
    public void onPageChanged(int position) {
        Bundle bundle = new Bundle();
        // Every element must be an ImageBean, since each one is cast to that type in the loop
        // below.
        List<String> urls = new ArrayList<>(images.size());
        for (Object o : images) {
            urls.add(((ImageBean) o).imageUri);
        }
        bundle.putSerializable("images", (Serializable) urls);
        bundle.putInt("position", position);
        if (holder.outerAdapter.itemClickListener2 != null) {
            holder.outerAdapter.itemClickListener2.onImageViewRequested(bundle);
        }
    }
}
