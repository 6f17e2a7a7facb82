/*
 * Turns dates into display text in three ways. An instance method phrases the gap between a moment
 * and now using string resources, so it needs the Context passed at construction. Two static
 * methods reformat date strings with the shared SimpleDateFormat constants: parseDate converts
 * between any two given patterns, and dateConversionEnglishToBangla parses the T-separated
 * pattern, swaps English weekday and month names for the values in the two static maps, and passes
 * the digits through BanglaFontUtil.NumberToBangla. Parse failures are printed and give null or an
 * empty string instead of an exception.
 */
package com.app.ublleverbazar.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;

import com.app.ublleverbazar.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class TimeUtils {
    protected Context context;
    /**
     * Keyed by the full English weekday names that the EEEE pattern gives under Locale.US. A name
     * that does not match a key exactly is not found, and then the lookup appends nothing.
     */
    static Map<String, String> daysOfWeekMap = new HashMap<String, String>() {
        {
            put("Saturday", "\u09b6\u09a8\u09bf\u09ac\u09be\u09b0");
            put("Sunday", "\u09b0\u09ac\u09bf\u09ac\u09be\u09b0");
            put("Monday", "\u09b8\u09cb\u09ae\u09ac\u09be\u09b0");
            put("Tuesday", "\u09ae\u0999\u09cd\u0997\u09b2\u09ac\u09be\u09b0");
            put("Wednesday", "\u09ac\u09c1\u09a7\u09ac\u09be\u09b0");
            put("Thursday", "\u09ac\u09c3\u09b9\u09b8\u09cd\u09aa\u09a4\u09bf\u09ac\u09be\u09b0");
            put("Friday", "\u09b6\u09c1\u0995\u09cd\u09b0\u09ac\u09be\u09b0");
        }
    };

    /**
     * Keyed by the full English month names from the MMMM pattern under Locale.US, with the same
     * exact-match lookup as the weekday map.
     */
    static Map<String, String> monthsOfYearMap = new HashMap<String, String>() {
        {
            put("January", "\u099c\u09be\u09a8\u09c1\u09af\u09bc\u09be\u09b0\u09c0");
            put("February", "\u09ab\u09c7\u09ac\u09cd\u09b0\u09c1\u09af\u09bc\u09be\u09b0\u09c0");
            put("March", "\u09ae\u09be\u09b0\u09cd\u099a");
            put("April", "\u098f\u09aa\u09cd\u09b0\u09bf\u09b2");
            put("May", "\u09ae\u09c7");
            put("June", "\u099c\u09c1\u09a8");
            put("July", "\u099c\u09c1\u09b2\u09be\u0987");
            put("August", "\u0986\u0997\u09b7\u09cd\u099f");
            put("September", "\u09b8\u09c7\u09aa\u09cd\u099f\u09c7\u09ae\u09cd\u09ac\u09b0");
            put("October", "\u0985\u0995\u09cd\u099f\u09cb\u09ac\u09b0");
            put("November", "\u09a8\u09ad\u09c7\u09ae\u09cd\u09ac\u09b0");
            put("December", "\u09a1\u09bf\u09b8\u09c7\u09ae\u09cd\u09ac\u09b0");
        }
    };

    /**
     * Simple Date Format
     */
    public static final SimpleDateFormat dd_mmm_yyyy = new SimpleDateFormat("dd MMM yyyy", Locale.US);
    /**
     * The pattern has no millisecond or zone field. SimpleDateFormat.parse stops after the
     * seconds, so trailing text in the input does not cause a failure.
     */
    public static final SimpleDateFormat yyyy_mm_dd_T_HH_MM_SS_SSS_Z = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);


    /**
     * Only timeAgo reads this context, to resolve its string resources.
     */
    public TimeUtils(Context context) {
        this.context = context;
    }

    public String timeAgo(Date date) {
        return timeAgo(date.getTime());
    }

    /**
     * Uses the absolute difference from now, so a future time is phrased the same as a past one.
     * The buckets are checked in order: 100 seconds fails the 45- and 90-second tests and is 1.67
     * minutes, which is under 45, so time_ago_minutes is filled with round(1.67) = 2.
     */
    public String timeAgo(long millis) {
        long then = millis;
        long now = new Date().getTime();
        long diff = now - then;

        Resources resources = context.getResources();
        String prefix = resources.getString(R.string.time_ago_prefix);
        String suffix = resources.getString(R.string.time_ago_suffix);

        double seconds = Math.abs(diff) / 1000.0;
        double minutes = seconds / 60;
        double hours = minutes / 60;
        double days = hours / 24;
        double years = days / 365;

        String words;

        if (seconds < 45) {
            words = resources.getString(R.string.time_ago_seconds);
        } else if (seconds < 90) {
            words = resources.getString(R.string.time_ago_minute);
        } else if (minutes < 45) {
            words = resources.getString(R.string.time_ago_minutes, Math.round(minutes));
        } else if (minutes < 90) {
            words = resources.getString(R.string.time_ago_hour);
        } else if (hours < 24) {
            words = resources.getString(R.string.time_ago_hours, Math.round(hours));
        } else if (hours < 42) {
            words = resources.getString(R.string.time_ago_day);
        } else if (days < 30) {
            words = resources.getString(R.string.time_ago_days, Math.round(days));
        } else if (days < 45) {
            words = resources.getString(R.string.time_ago_month);
        } else if (days < 365) {
            words = resources.getString(R.string.time_ago_months, Math.round(days / 30));
        } else if (years < 1.5) {
            words = resources.getString(R.string.time_ago_year);
        } else {
            words = resources.getString(R.string.time_ago_years, Math.round(years));
        }

        // Prefix and suffix each get a separating space only when non-empty, and trim drops any
        // edge whitespace carried in from the resources.
        StringBuilder sb = new StringBuilder();
        if (prefix.length() > 0) {
            sb.append(prefix).append(" ");
        }
        sb.append(words);
        if (suffix.length() > 0) {
            sb.append(" ").append(suffix);
        }

        return sb.toString().trim();
    }
    /**
     * Returns null when the input does not parse. Otherwise it returns the same instant in the
     * output pattern; for example, dd_mmm_yyyy as output gives the day, the short English month
     * and the year.
     */
    public static String parseDate(String inputDateString, SimpleDateFormat inputDateFormat, SimpleDateFormat outputDateFormat) {
        Date date = null;
        String str = null;

        try {
            date = inputDateFormat.parse(inputDateString);
            Objects.requireNonNull(date);
            str = outputDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }


    /**
     * Returns an empty string when parsing fails. Otherwise the result is the weekday value, a
     * comma, the day digits, the month value, a comma and the year digits. If a name has no map
     * entry, its commas and spaces are still appended.
     */
    public static String dateConversionEnglishToBangla(String inputDateString) {
        StringBuilder banglaDate = new StringBuilder();
        try {
            Date d = yyyy_mm_dd_T_HH_MM_SS_SSS_Z.parse(inputDateString);
            String dayOfTheWeek = new SimpleDateFormat("EEEE", Locale.US).format(d);
            String daysOfTheMonth = (String) DateFormat.format("dd", d);
            String monthLong = new SimpleDateFormat("MMMM", Locale.US).format(d);
            String monthShort = (String) DateFormat.format("MM", d);
            String year = (String) DateFormat.format("yyyy", d);

            for (String key:daysOfWeekMap.keySet()) {
                if(Objects.equals(key, dayOfTheWeek)){
                    banglaDate.append(daysOfWeekMap.get(key));
                    break;
                }
            }
            banglaDate.append(", ");
            banglaDate.append(BanglaFontUtil.NumberToBangla(daysOfTheMonth)).append(" ");

            for (String key:monthsOfYearMap.keySet()) {
                if(Objects.equals(key, monthLong)){
                    banglaDate.append(monthsOfYearMap.get(key));
                    break;
                }
            }
            banglaDate.append(", ").append(BanglaFontUtil.NumberToBangla(year));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return banglaDate.toString();
    }



}
