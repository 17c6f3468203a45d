/*
 * Turns each fetched welcome screen into a WelcomePicInfoBean and asks ImageLoader for its resized
 * URL, chaining ImageUploadCallback and ImageUploadResultCallback, which call saveWelcomePic when
 * a file is ready. When doInBackground returns, onPostExecute stops the service.
 */
package com.valrira.app.jalmerix.service;

import android.os.AsyncTask;

import com.jalmerix.api.bean.WelcomeScreenInfoBean;
import com.valrira.app.jalmerix.account.WelcomePicLocalStore;
import com.valrira.app.jalmerix.bean.WelcomePicInfoBean;
import com.valrira.app.jalmerix.util.ImageLoader;

import java.util.List;

class WelcomePicDownloadTask extends AsyncTask<List<WelcomeScreenInfoBean>, WelcomePicInfoBean, Boolean> {

    final DownloadService service;

    WelcomePicDownloadTask(DownloadService service) {
        this.service = service;
    }

    @Override
    protected Boolean doInBackground(List<WelcomeScreenInfoBean>... params) {

        List<WelcomeScreenInfoBean> welcomeScreens = params[0];
        // Times are stored as millisecond strings, since updateWelcomeUpdateTime parses them back
        // with Long.parseLong; createTime, expireTime and validTime must all be non-null here.
        for (int i = 0; i < welcomeScreens.size(); i++) {
            WelcomePicInfoBean pic = new WelcomePicInfoBean();
            pic.creatTime = "" + welcomeScreens.get(i).createTime.getTime();
            pic.imageUri = welcomeScreens.get(i).imageUri;
            pic.expireTime = "" + welcomeScreens.get(i).expireTime.getTime();
            pic.validTime = "" + welcomeScreens.get(i).validTime.getTime();
            // Screens without an image URI are skipped, but their index still counts toward later
            // file names.
            if (pic.imageUri != null) {
                ImageLoader.fetchResizedUrl(pic.imageUri,
                        new ImageUploadCallback(this, i, pic));
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        service.stopSelf();
    }

    // 保存下载好的图片并更新最后更新时间
    void saveWelcomePic(WelcomePicInfoBean... values) {
        WelcomePicLocalStore picLocalStore = new WelcomePicLocalStore();
        picLocalStore.saveWelcomePic(values[0]);

        service.updateWelcomeUpdateTime();
    }

    @Override
    protected void onProgressUpdate(WelcomePicInfoBean... values) {
        saveWelcomePic(values);
    }
}
