package com.webengage.sdk.android;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the WebEngage SDK, which no registry here serves: keeps in memory each tracked
 * event (name and attributes), the screens navigated to, and the current screen's data.
 */
public class Analytics {
    private final List<Map.Entry<String, Map<String, Object>>> events = new ArrayList<>();
    private final List<String> screens = new ArrayList<>();
    private final Map<String, Object> screenData = new HashMap<>();

    public synchronized void track(String eventName, Map<String, Object> attributes) {
        events.add(new AbstractMap.SimpleEntry<>(eventName, attributes));
    }

    public synchronized void screenNavigated(String screenName) {
        screens.add(screenName);
        screenData.clear();
    }

    public synchronized void screenNavigated(String screenName, Map<String, Object> data) {
        screenNavigated(screenName);
        screenData.putAll(data);
    }

    public synchronized void setScreenData(Map<String, Object> data) {
        screenData.putAll(data);
    }
}
