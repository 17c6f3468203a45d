/*
 * Declares one operation that takes an Android Context and returns a list of AlbumFolder objects.
 */
package com.valrira.app.jalmerix.account;

import android.content.Context;

import com.valrira.app.jalmerix.bean.AlbumFolder;

import java.util.List;

public interface AddressLoader {
    List<AlbumFolder> loadAddresses(Context context);
}
