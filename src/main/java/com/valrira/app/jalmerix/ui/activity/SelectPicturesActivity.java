/*
 * Drives an image picker: a grid shows the images of one album folder, and a popup list lets the
 * user switch folders. onCreate binds views, loads the popup and fade animations, and installs an
 * empty folder adapter and all listeners. It then reads the selection mode, user id and
 * preselected image ids from the intent, creates an ImagePickerPresenter and dispatches view_init.
 * Data comes back through setItems, showBucket, onResult and showLoading, while back presses and
 * capture results go out as exit and capture_picture events.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.AlbumFolder;
import com.valrira.app.jalmerix.callback.AddressPickView;
import com.valrira.app.jalmerix.presenter.ImagePickerPresenter;
import com.valrira.app.jalmerix.ui.adapter.ImageBucketAdapter;
import com.valrira.app.jalmerix.ui.adapter.ImageBucketRecyclerViewAdapter;
import com.valrira.app.jalmerix.ui.component.GridSpacingItemDecoration;
import com.valrira.app.jalmerix.util.DialogHelper;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class SelectPicturesActivity extends BaseActivity implements AddressPickView {

    @Bind(R.id.btn_folder_selector) View btnFolderSelector;
    @Bind(R.id.tv_album_title) TextView tvAlbumTitle;
    @Bind(R.id.popup_window) View popupWindow;
    @Bind(R.id.popup_window_bg) View popupWindowBg;
    @Bind(R.id.hierarchy_indicator) ImageView hierarchyIndicator;
    @Bind(R.id.rcv_folder_selector_list) RecyclerView rcvFolderSelectorList;
    @Bind(R.id.btn_select_complete) View btnSelectComplete;
    @Bind(R.id.rcv_bucket_img_list) GridView rcvBucketImgList;
    /**
     * Show and hide animations for the folder popup. fadeInAnim and fadeOutAnim are loaded beside
     * them, and each of the four gets its own listener in onCreate.
     */
    private Animation popupShowAnim;
    private Animation popupHideAnim;
    Animation fadeInAnim;
    Animation fadeOutAnim;

    boolean pendingFlag;
    boolean singleSelect;

    /**
     * Stays 0 when the intent has no userid extra; it is sent with every capture_picture event.
     */
    int userId = 0;

    final void showPopup() {
        // Visibility is set before the animation starts, because a gone view would not be drawn
        // while it animates.
        this.popupWindow.setVisibility(View.VISIBLE);
        this.popupWindow.startAnimation(this.popupShowAnim);
    }

    final void hidePopup() {
        // This method does not change visibility, so the popup stays VISIBLE unless something else
        // hides it once the animation ends.
        this.popupWindow.startAnimation(this.popupHideAnim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.select_pictures_activity);
        ButterKnife.bind(this);
        this.popupShowAnim = AnimationUtils.loadAnimation(this.getContext(), R.anim.pop_down_in);
        this.popupHideAnim = AnimationUtils.loadAnimation(this.getContext(), R.anim.pop_up_out);
        this.fadeInAnim = AnimationUtils.loadAnimation(this.getContext(), R.anim.fade_in);
        this.fadeOutAnim = AnimationUtils.loadAnimation(this.getContext(), R.anim.fade_out);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
        this.rcvFolderSelectorList.setLayoutManager(linearLayoutManager);
        this.rcvFolderSelectorList.addItemDecoration(new GridSpacingItemDecoration(12, true));
        // The folder adapter starts empty. setItems fills it later by casting it back from the
        // RecyclerView, so installing another adapter type would break that cast.
        ImageBucketRecyclerViewAdapter imageBucketAdapter = new ImageBucketRecyclerViewAdapter(new ArrayList<AlbumFolder>());
        this.rcvFolderSelectorList.setAdapter(imageBucketAdapter);
        this.popupShowAnim.setAnimationListener(new SelectPicturesPopupShowAnimationListener(this));
        this.popupHideAnim.setAnimationListener(new SelectPicturesPopupToggleAnimationListener(this));
        this.fadeInAnim.setAnimationListener(new SelectPicturesBgShowAnimationListener(this));
        this.fadeOutAnim.setAnimationListener(new SelectPicturesBgHideAnimationListener(this));
        this.btnFolderSelector.setOnClickListener(new SelectPicturesToggleClickListener(this));
        this.popupWindowBg.setOnClickListener(new SelectPicturesBgClickListener(this));
        // Click a folder in the folder list
        imageBucketAdapter.setItemClickListener(new SelectPicturesFolderClickListener(this));
        this.btnSelectComplete.setOnClickListener(new SelectPicturesCompleteClickListener(this));

        // Click an item in the picture list
        this.rcvBucketImgList.setOnItemClickListener(new SelectPicturesImageItemClickListener(this));

        Intent intent = this.getIntent();
        this.singleSelect = intent.getBooleanExtra("isSingleSelect", false);
        this.userId = intent.getIntExtra("userid", 0);
        // getSerializableExtra yields null when no imageIds extra was sent, and the presenter
        // receives that null. Any value that is not a HashSet fails the cast with a
        // ClassCastException.
        HashSet selectedIds = (HashSet) intent.getSerializableExtra("imageIds");

        new ImagePickerPresenter(this, singleSelect, selectedIds);

        if (this.singleSelect) {
            this.btnSelectComplete.setVisibility(View.GONE);
        }

        // view_init is sent last, after the presenter exists and every listener and adapter is in
        // place.
        this.getEventDispatcher().dispatch("view_init");
    }

    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        this.getEventDispatcher().dispatch("exit", (Map) null);
    }

    @Override
    public void onResult(int resultCode, Intent data) {
        // Passes the result code and data to the caller and closes the picker.
        this.setResult(resultCode, data);
        this.finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // On cancel only a toast appears and super.onActivityResult is not called. Results for any
        // other request code reach super with no handling here.
        if (resultCode == RESULT_CANCELED) {
            ToastUtil.showToast(this.getApplication(), "取消", Toast.LENGTH_LONG);
        } else {
            switch (requestCode) {
                case 161:
                    // For request code 161, the path of temp_head_image.jpg in the external
                    // storage root and the userId go to the presenter as image_path and userid.
                    if (isSdCardMounted()) {
                        File tmpFile = new File(Environment.getExternalStorageDirectory(), "temp_head_image.jpg");
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("image_path", tmpFile.getPath());
                        params.put("userid", this.userId);
                        this.getEventDispatcher().dispatch("capture_picture", params);

                    } else {
                        ToastUtil.showToast(this.getApplication(), "没有SDCard!", Toast.LENGTH_LONG);
                    }
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Check SD card
     */
    final boolean isSdCardMounted() {
        // A card mounted read-only reports a different state, so it counts as not mounted here.
        return Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and turned into the same exit event as the back button, so the screen
        // closes only when the exit handling finishes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.getEventDispatcher().dispatch("exit", (Map) null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoading() {
        // Opens DialogHelper's exit-edit dialog for this activity.
        DialogHelper.showExitEditDialog(this);
    }

    @Override
    public void setItems(List<AlbumFolder> albumFolderList) {
        ImageBucketRecyclerViewAdapter adapter = (ImageBucketRecyclerViewAdapter) this.rcvFolderSelectorList.getAdapter();
        adapter.setFolders(albumFolderList);
    }

    @Override
    public void showBucket(AlbumFolder currentFolder, boolean fromCamera) {
        this.tvAlbumTitle.setText(currentFolder.name);
        // A new grid adapter is made for each folder shown; fromCamera is passed to it unchanged.
        ImageBucketAdapter apt = new ImageBucketAdapter(currentFolder.images, fromCamera);
        this.rcvBucketImgList.setAdapter(apt);
    }
}
