package com.app.ublleverbazar.utils;

import android.widget.TextView;

/**
 * Applies a custom font to a text view.
 **/

public class FontBinding {

    /**
     * Looks up the typeface by font name from the shared CustomFontLoader instance on every call.
     */
    public static void setFont(TextView textView, String font) {
        textView.setTypeface(CustomFontLoader.getInstance().getFont(font));
    }
}
