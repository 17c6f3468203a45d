/*
 * Screen for writing a share-order post with attached pictures, built as the view side of
 * ImageSelectPresenter. Events flow through BaseActivity's dispatcher: this class dispatches
 * "view_init", "exit" and "update_select_images", and the presenter answers through the
 * ProductSelectView methods such as setItems, showLoading and refreshUi. The order id comes from
 * the "orderId" intent extra.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.AlbumImage;
import com.valrira.app.jalmerix.callback.ProductSelectView;
import com.valrira.app.jalmerix.presenter.ImageSelectPresenter;
import com.valrira.app.jalmerix.ui.component.LoadingDialog;
import com.valrira.app.jalmerix.ui.component.NoScrollGridView;
import com.valrira.app.jalmerix.util.DialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * 添加晒图的view
 */
public class AddShareOrderActivity extends BaseActivity implements ProductSelectView {
    @Bind(R.id.grid_view_preview)
    NoScrollGridView gridViewPreview;

    @Bind(R.id.btn_submit)
    View btnSubmit;

    @Bind(R.id.et_content)
    EditText etContent;
    /**
     * Read when building the picture-picker configuration in setSelectedIds; nothing in this class
     * assigns it.
     */
    List<cn.finalteam.galleryfinal.b.b_2> selectedPhotos;

    LoadingDialog loadingDialog;

    /**
     * Returned by getImages; setItems does not change it, and it has package access so other
     * classes in this package can reach it.
     */
    List<AlbumImage> images = new ArrayList<>();

    private cn.finalteam.galleryfinal.d_2 galleryConfig;

    private cn.finalteam.galleryfinal.h photoCallback = new AddShareOrderPhotoCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_share_order_activity);

        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setMessage("正在上传");
        // Not cancelable, so the user cannot dismiss it while an upload is under way; only
        // showEmpty closes it.
        loadingDialog.setCancelable(false);
        // 初始化GridView
        gridViewPreview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        SharePictureAdapter adapter = new SharePictureAdapter(this, new ArrayList<AlbumImage>());
        gridViewPreview.setAdapter(adapter);
        gridViewPreview.setOnItemClickListener(new AddShareOrderItemClickListener(this));
        btnSubmit.setOnClickListener(new AddShareOrderSubmitClickListener(this));
        // 初始化presenter
        String orderId = getIntent().getStringExtra("orderId");
        // Not stored; "view_init" is dispatched only after the presenter is created, so anything
        // it registered on this dispatcher during construction hears it.
        new ImageSelectPresenter(this, orderId);
        // dispatcher event
        getEventDispatcher().dispatch("view_init");

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the activity does not finish by itself;
            // closing is left to whatever handles "exit".
            getEventDispatcher().dispatch("exit", (Map) null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        getEventDispatcher().dispatch("exit", (Map) null);
    }

    @Override
    public void setSelectedIds(HashSet<Integer> selectedIds) {
        // The selectedIds argument is not read; the configuration is built from the selectedPhotos
        // field and passed with request code 1 and photoCallback.
        cn.finalteam.galleryfinal.f_2 b = new cn.finalteam.galleryfinal.f_2();
        b.a(9);
        b.a(false);
        b.b(false);
        b.c(false);
        b.d(true);
        b.a(selectedPhotos);
        b.e(false);
        b.f(false);
        b.g(false);
        galleryConfig = b.a();
        cn.finalteam.galleryfinal.g.a(1, galleryConfig, photoCallback);
    }

    @Override
    public void setItems(List<AlbumImage> images) {
        // A new adapter is set on each call rather than updating the existing one.
        SharePictureAdapter eadapter = new SharePictureAdapter(this, images);
        gridViewPreview.setAdapter(eadapter);
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public String getContent() {
        return etContent.getText().toString();
    }

    @Override
    public List<AlbumImage> getImages() {
        return images;
    }

    @Override
    public void showEmpty() {
        // Closes the upload dialog only if it is showing, so repeated calls do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public Context getContext() {
        return AddShareOrderActivity.this;
    }

    @Override
    public void hideEmpty() {
        // Shows the exit-edit confirmation dialog rather than hiding a view.
        DialogHelper.showExitEditDialog(AddShareOrderActivity.this);
    }


    @Override
    public void refreshUi() {
        // 1 is RESULT_FIRST_USER, so the caller sees neither RESULT_OK (-1) nor RESULT_CANCELED
        // (0).
        setResult(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The "images" extra is read as a HashSet of ids and sent to listeners under the key
        // "data".
        if (requestCode == 1 && resultCode == RESULT_OK) {
            HashSet<Integer> ids = (HashSet<Integer>) data.getSerializableExtra("images");
            HashMap<String, Object> dispatchData = new HashMap<>();
            dispatchData.put("data", ids);
            getEventDispatcher().dispatch("update_select_images", dispatchData);
        }
    }
}
