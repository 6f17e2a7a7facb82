/*
 * Singleton cache that maps keys to asset names and loads each Typeface on first request. Both
 * maps are guarded by the instance lock, so addFont and getFont may be called from any thread.
 */
package com.app.ublleverbazar.utils;

import android.graphics.Typeface;

import com.app.ublleverbazar.startup.Startup;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps font keys to asset file names and loads each typeface from the app's assets on first use.
 */
public class CustomFontLoader {

    private static final CustomFontLoader instance = new CustomFontLoader();

    private final Map<String, String> assetNames = new HashMap<>();
    private final Map<String, Typeface> fonts = new HashMap<>();

    public static CustomFontLoader getInstance() {
        return instance;
    }

    public synchronized void addFont(String key, String assetFileName) {
        assetNames.put(key, assetFileName);
        // Dropping the cached typeface makes the next getFont load the new asset.
        fonts.remove(key);
    }

    /**
     * Returns null for an unknown key or a missing asset, which leaves the view's default
     * typeface.
     */
    public synchronized Typeface getFont(String key) {
        // A failed load is cached as null, so containsKey is then true and the asset is not tried
        // again until addFont runs for that key.
        if (!fonts.containsKey(key) && assetNames.containsKey(key)) {
            Typeface typeface;
            try {
                typeface = Typeface.createFromAsset(Startup.getContext().getAssets(), assetNames.get(key));
            } catch (RuntimeException e) {
                typeface = null;
            }
            fonts.put(key, typeface);
        }
        return fonts.get(key);
    }
}
