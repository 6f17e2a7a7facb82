/*
 * Reads a video code and caption from the intent, shows the caption as title and text, and hands a
 * watch link to an external app. The video opens once on a fresh start and again on every tap of
 * the button.
 */
package com.app.ublleverbazar.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.app.ublleverbazar.R;

/**
 * Shows a usage video's caption and opens the video ("VideoCode" extra) in whatever app plays
 * YouTube links: no player library is bundled.
 */
public class YoutubePlayerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);

        String videoCode = getIntent().getStringExtra("VideoCode");
        String caption = getIntent().getStringExtra("VideoCaption");
        setTitle(caption);
        ((TextView) findViewById(R.id.videoCaptionTV)).setText(caption);
        findViewById(R.id.watchVideoButton).setOnClickListener(v -> openVideo(videoCode));

        // Skipped on recreation, so rotating the screen does not launch the video a second time.
        if (savedInstanceState == null) {
            openVideo(videoCode);
        }
    }

    private void openVideo(String videoCode) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoCode)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.screen_no_video_app, Toast.LENGTH_SHORT).show();
        }
    }
}
