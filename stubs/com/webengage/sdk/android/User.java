package com.webengage.sdk.android;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the WebEngage SDK, which no registry here serves: the current user, kept in
 * memory: the id given at login, the profile, phone number and custom attributes. Logout
 * forgets them all.
 */
public class User {
    private final Map<String, Object> attributes = new HashMap<>();
    private String userId;
    private UserProfile profile;
    private String phoneNumber;

    public synchronized void login(String userId) {
        this.userId = userId;
    }

    public synchronized void logout() {
        userId = null;
        profile = null;
        phoneNumber = null;
        attributes.clear();
    }

    public synchronized void setUserProfile(UserProfile profile) {
        this.profile = profile;
    }

    public synchronized void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public synchronized void setAttribute(String key, Object value) {
        attributes.put(key, value);
    }
}
