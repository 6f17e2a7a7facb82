package com.webengage.sdk.android;

/**
 * Stand-in for the WebEngage SDK, which no registry here serves: the settings the app starts
 * the SDK with; here only the licence key, kept as given.
 */
public class WebEngageConfig {
    private final String webEngageKey;

    private WebEngageConfig(String webEngageKey) {
        this.webEngageKey = webEngageKey;
    }

    public static class Builder {
        private String webEngageKey;

        public Builder setWebEngageKey(String webEngageKey) {
            this.webEngageKey = webEngageKey;
            return this;
        }

        public WebEngageConfig build() {
            return new WebEngageConfig(webEngageKey);
        }
    }
}
