/*
 * Converts ASCII digits in a string to Bengali digit characters, one character at a time.
 */
package com.app.ublleverbazar.utils;

/*
* This Utility Class Holds Bangla Unicode Font
* Utility Methods
* */
public class BanglaFontUtil {

    /**
     * Each input character becomes zero or one output character. For example, "12.5a" becomes
     * "১২.৫", because the 'a' is dropped. A null input throws when its length is read.
     */
    public static String NumberToBangla(String mString) {
        StringBuilder unicodeBuilder = new StringBuilder();
        for (int i = 0; i < mString.length(); i++) {
            unicodeBuilder.append(getUnicodedNumber(mString.charAt(i)));
        }
        return unicodeBuilder.toString();
    }

    /**
     * Only '0' to '9' and '.' produce output. Every other character, including '-' and ',', maps
     * to an empty string and disappears.
     */
    private static String getUnicodedNumber(char i) {
        if (i == '1') {
            return "১";
        } else if (i == '2') {
            return "২";
        } else if (i == '3') {
            return "৩";
        } else if (i == '4') {
            return "৪";
        } else if (i == '5') {
            return "৫";
        } else if (i == '6') {
            return "৬";
        } else if (i == '7') {
            return "৭";
        } else if (i == '8') {
            return "৮";
        } else if (i == '9') {
            return "৯";
        } else if (i == '0') {
            return "০";
        } else if (i == '.') {
            return ".";
        }
        return "";

    }
}
