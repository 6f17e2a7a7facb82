/*
 * Inflates a static policy layout and sets the screen title from a string resource; no extras,
 * binding or saved state are used.
 */
package com.app.ublleverbazar.activity;

import android.os.Bundle;

import com.app.ublleverbazar.R;

/**
 * A fixed page with the privacy policy, opened from the navigation drawer.
 */
public class PrivacyPolicyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        setTitle(R.string.screen_privacy_policy_title);
    }
}
