/*
 * Handler bound to a HomeFragment. A message whose what is 1 calls startDownloadService; any other
 * message code falls through the switch and is ignored.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.os.Handler;
import android.os.Message;

class HomeFragmentHandler extends Handler{
    final HomeFragment fragment;

    HomeFragmentHandler(HomeFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                fragment.startDownloadService();
                break;
        }
    }
}
