/*
 * In-memory map from event names to listener lists; addListener creates a list on first use, and
 * dispatch calls that event's listeners in the order they were added.
 */
package com.valrira.app.jalmerix.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventDispatcher
{
    private Map<String, List<EventListener>> listeners = new HashMap<>();

    public void dispatch(String event) {
        if (this.listeners.containsKey(event)) {
            for (EventListener l : this.listeners.get(event)) {
                // This one-argument form passes null params, so listeners must accept a null map.
                l.onEvent(event, null);
            }
        }
    }

    public void addListener(String event, EventListener listener) {
        if (!this.listeners.containsKey(event)) {
            this.listeners.put(event, new ArrayList<EventListener>());
        }
        // There is no duplicate check, so a listener added twice is called twice on each dispatch.
        this.listeners.get(event).add(listener);
    }

    public void dispatch(String event, Map<String, Object> params) {
        // An event with no listeners is ignored without any error.
        if (this.listeners.containsKey(event)) {
            for (EventListener l : this.listeners.get(event)) {
                l.onEvent(event, params);
            }
        }
    }
}
