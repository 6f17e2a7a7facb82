package com.webengage.sdk.android;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the WebEngage SDK, which no registry here serves: one in-memory instance that
 * holds the config, the current user, the analytics events, the push registration id and the
 * push payloads handed to it. It makes no network call.
 */
public class WebEngage {
    private static final WebEngage INSTANCE = new WebEngage();

    private final User user = new User();
    private final Analytics analytics = new Analytics();
    private final List<Map<String, String>> receivedMessages = new ArrayList<>();
    private WebEngageConfig config;
    private String registrationID;

    public static WebEngage get() {
        return INSTANCE;
    }

    void engage(WebEngageConfig config) {
        this.config = config;
    }

    public User user() {
        return user;
    }

    public Analytics analytics() {
        return analytics;
    }

    public void setRegistrationID(String registrationID) {
        this.registrationID = registrationID;
    }

    public synchronized void receive(Map<String, String> data) {
        receivedMessages.add(data);
    }
}
