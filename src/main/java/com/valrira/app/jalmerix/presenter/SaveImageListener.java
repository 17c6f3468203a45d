/*
 * Starts an avatar upload when save_image fires. It reads the user id from userid and the bitmap
 * from image, then runs the upload with a context-wrapped SaveImageCallback.
 */
package com.valrira.app.jalmerix.presenter;

import android.graphics.Bitmap;

import java.util.Map;

import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.common.EventListener;
import com.valrira.app.jalmerix.account.UserApi;
import com.valrira.app.jalmerix.util.CallbackWrapper;

class SaveImageListener implements EventListener {

    final ImageSavePresenter presenter;

    SaveImageListener(ImageSavePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventKey, Map<String, Object> eventArgs) {
        // The cast unboxes an Integer, so a missing userid throws. The id is sent as a decimal
        // string: 42 becomes "42".
        int userId = (int)eventArgs.get("userid");
        Bitmap bitmap = (Bitmap)eventArgs.get("image");
        UserApi api = new UserRepository();
        // The handle stays set until SaveImageCallback.onComplete clears it.
        presenter.request = api.uploadAvatar("" + userId, bitmap);
        presenter.request.execute(CallbackWrapper.wrapCallback(presenter.view.getContext(),
                new SaveImageCallback(this)));
    }

}
