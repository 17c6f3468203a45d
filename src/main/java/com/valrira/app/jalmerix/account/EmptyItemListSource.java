/*
 * Item list source that hands back no request at all: fetchItems returns null, so callers must
 * handle a null handle.
 */
package com.valrira.app.jalmerix.account;

import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.model.NotificationItem;

import java.util.List;

public class EmptyItemListSource implements ItemListSource{

    @Override
    public RequestHandle<List<NotificationItem>> fetchItems() {
        return null;
    }

}
