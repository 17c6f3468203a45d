/*
 * Lets the user crop a picture given by a file path and reports the save outcome through
 * setLoading. onCreate reads the image path and the user id from the intent, loads a scaled bitmap
 * into the crop view and sets the save listener. It then creates ImageSavePresenter with this
 * activity and dispatches view_init. A true status replaces this screen with
 * OperateSuccessActivity. The back button and the hardware back key both open the exit-edit
 * dialog.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.isseiaoki.simplecropview.CropImageView;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.FlagView;
import com.valrira.app.jalmerix.common.ImageProcessor;
import com.valrira.app.jalmerix.presenter.ImageSavePresenter;
import com.valrira.app.jalmerix.ui.component.LoadingDialog;
import com.valrira.app.jalmerix.util.DialogHelper;

public class ClipImageActivity extends BaseActivity implements FlagView {

	@Bind(R.id.crop_image_view) CropImageView cropImageView;
	@Bind(R.id.btn_save) View btnSave;
	LoadingDialog loadingDialog;
	/**
	 * Defaults to 0 and stays 0 when the intent has no userid extra.
	 */
	int userId = 0;

	@Override
	public void setLoading(boolean status) {
		// The dialog is dismissed on either outcome, so a false status only closes it and leaves
		// the user on the crop screen.
		if (loadingDialog != null && loadingDialog.isShowing())
			loadingDialog.dismiss();

		if (status) {
			Intent intent = new Intent(this, OperateSuccessActivity.class);
			intent.putExtra("title", "上传头像");
			startActivity(intent);
			
			finish();
		}
	}

	@OnClick(R.id.btn_action_back)
	void onActionBack() {
		DialogHelper.showExitEditDialog(this);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.clip_image_activity);
		ButterKnife.bind(this);

		Intent intent = getIntent();
		String path = intent.getStringExtra("image");
		userId = intent.getIntExtra("userid", 0);

		cropImageView.setHandleSizeInDp(8);

		ImageProcessor imageProcessor = new ImageProcessor();
		Bitmap bitmap = imageProcessor.loadScaledBitmap(path, 800, 1200);
		cropImageView.setImageBitmap(bitmap);
		cropImageView.getCroppedBitmap();
		
		loadingDialog = new LoadingDialog(getContext());
		
		btnSave.setOnClickListener(new ClipImageUploadListener(this));
		
		new ImageSavePresenter(this);
		
		getEventDispatcher().dispatch("view_init");
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so super never runs its default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			DialogHelper.showExitEditDialog(this);
			return true;
		}
		
		return super.onKeyDown(keyCode, event);
	}
}
