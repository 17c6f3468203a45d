/*
 * View contract for showing a Bitmap, clearing it, and closing the screen.
 */
package com.valrira.app.jalmerix.callback;

import android.graphics.Bitmap;

public interface BitmapView extends BaseView {
	
	void showBitmap(Bitmap image);

	void finish();
	
	void clearImage();
}
