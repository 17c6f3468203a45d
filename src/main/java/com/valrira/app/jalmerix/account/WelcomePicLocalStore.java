/*
 * Stores welcome picture records in the ActiveAndroid database; deleting a record also removes the
 * image file at its path.
 */
package com.valrira.app.jalmerix.account;

import com.activeandroid.query.Select;
import com.valrira.app.jalmerix.bean.WelcomePicInfoBean;

import java.io.File;
import java.util.List;

public class WelcomePicLocalStore {

    public List<WelcomePicInfoBean> loadWelcomePics(){
        List<WelcomePicInfoBean> results = new Select().from(WelcomePicInfoBean.class).execute();
        return results;
    }

    // Removes the cached image file as well as the database row
    public void deleteWelcomePic(WelcomePicInfoBean bean){
        // bean.path must not be null, because new File throws NullPointerException on a null path.
        File f = new File(bean.path);
        if(f.exists()){
            f.delete();
        }
        // The row is deleted whether or not the file existed, and the file delete result is
        // ignored.
        bean.delete();
    }

    public void saveWelcomePic(WelcomePicInfoBean welcomePicInfoBean) {
        welcomePicInfoBean.save();
    }

}
