/*
 * Contract for fetching a list of notification items as a single request handle.
 */
package com.valrira.app.jalmerix.account;

import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.model.NotificationItem;

import java.util.List;

public interface ItemListSource {

    RequestHandle<List<NotificationItem>> fetchItems();

}
