/*
 * Holds two public static string constants named as the two parts of a developer key.
 */
package com.app.ublleverbazar.utils;

public class YoutubeConfig {
    public static final String DEVELOPER_KEY_PART_1 = "YOUR_YOUTUBE_API_KEY_PART_1";
    public static final String DEVELOPER_KEY_PART_2 = "YOUR_YOUTUBE_API_KEY_PART_2";
}
