package com.webengage.sdk.android;

/**
 * Stand-in for the WebEngage SDK, which no registry here serves: a user's profile fields, set
 * through the Builder.
 */
public class UserProfile {
    private final String firstName;
    private final String company;
    private final String phoneNumber;
    private final String email;

    private UserProfile(Builder builder) {
        firstName = builder.firstName;
        company = builder.company;
        phoneNumber = builder.phoneNumber;
        email = builder.email;
    }

    public static class Builder {
        private String firstName;
        private String company;
        private String phoneNumber;
        private String email;

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder setCompany(String company) {
            this.company = company;
            return this;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public UserProfile build() {
            return new UserProfile(this);
        }
    }
}
