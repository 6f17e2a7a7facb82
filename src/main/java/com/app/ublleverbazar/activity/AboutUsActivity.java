/*
 * Inflates a static layout and sets the screen title from a resource; it reads no extras and keeps
 * no state.
 */
package com.app.ublleverbazar.activity;

import android.os.Bundle;

import com.app.ublleverbazar.R;

/**
 * A fixed page about the app, opened from the navigation drawer.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setTitle(R.string.screen_about_us_title);
    }
}
