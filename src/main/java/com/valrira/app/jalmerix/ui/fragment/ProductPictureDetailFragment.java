/*
 * Shows a product's images in a plain ListView. The first onCreateView builds the list, reads the
 * image group id from the "groupId" argument, creates a ProductImagePresenter for this fragment
 * and dispatches "view_init". Images come back through setImages, which creates the adapter on its
 * first call and passes later lists to that same adapter.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jalmerix.api.bean.ImageBean;
import com.valrira.app.jalmerix.callback.ImageListView;
import com.valrira.app.jalmerix.presenter.ProductImagePresenter;
import com.valrira.app.jalmerix.ui.adapter.ProductImageAdapter;

import java.util.List;

public class ProductPictureDetailFragment extends BaseFragment implements com.cpoopc.scrollablelayoutlib.b_2, ImageListView {
    ListView listView;

    // the view scrolled by the enclosing scrollable layout
    @Override
    public View a() {
        return listView;
    }

    @Override
    public void setImages(List<ImageBean> images) {
        ProductImageAdapter adapter = (ProductImageAdapter) listView.getAdapter();
        // No adapter exists until the first image list arrives, so the first call attaches one and
        // every later call only replaces its images.
        if (adapter == null) {
            adapter = new ProductImageAdapter(images);
            listView.setAdapter(adapter);
        } else {
            adapter.setImages(images);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ListView is kept in a field, so later onCreateView calls return the same list and do
        // not create another presenter or dispatch "view_init" again.
        if (listView == null) {
            pageName="ProductPictureDetailFragment";
            listView = new ListView(getContext());
            listView.setDividerHeight(0);
            listView.setSelector(android.R.color.transparent);
            // An arguments bundle is required here; if the "groupId" key is absent, null is passed
            // to the presenter.
            String imgGroupId = getArguments().getString("groupId");

            new ProductImagePresenter(this,imgGroupId);
            getEventDispatcher().dispatch("view_init");
        }
        return listView;
    }
}
