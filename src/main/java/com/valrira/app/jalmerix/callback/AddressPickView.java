package com.valrira.app.jalmerix.callback;

import android.content.Intent;

import com.valrira.app.jalmerix.bean.AlbumFolder;

import java.util.List;

public interface AddressPickView extends BaseView {
	
	void showLoading();
	
	void finish();

	/**
	 * Mirrors onActivityResult's requestCode and Intent, but carries no result code.
	 */
	void onResult(int requestCode, Intent data);
	
	void setItems(List<AlbumFolder> albumFolders);

	/**
	 * Whether the camera cell is shown is passed alongside the folder.
	 */
	void showBucket(AlbumFolder folder, boolean fromCamera);
}
