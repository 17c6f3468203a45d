/*
 * Callback that EventDispatcher invokes; params is null when the event is dispatched without a
 * map.
 */
package com.valrira.app.jalmerix.common;

import java.util.Map;

public interface EventListener
{
    void onEvent(String event, Map<String, Object> params);
}
