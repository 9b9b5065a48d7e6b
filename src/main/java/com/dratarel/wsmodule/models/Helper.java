package com.dratarel.wsmodule.models;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Date conversions for the web services and a reverse map lookup. Dates go out in the form
 * getDateFormat gives, e.g. 2024-03-05T14:30:00.000+01:00, and ConvertFromWebService reads that
 * form, the same without milliseconds or zone, and a bare date.
 */
public class Helper {

    private static final String[] WEB_SERVICE_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-ddXXX",
            "yyyy-MM-dd"};

    /**
     * A new format each call, since SimpleDateFormat is not thread-safe.
     */
    public static DateFormat getDateFormat() {
        return new SimpleDateFormat(WEB_SERVICE_PATTERNS[0], Locale.US);
    }

    /**
     * Null for null or for text in none of the accepted forms.
     */
    public static Date ConvertFromWebService(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim();
        for (String pattern : WEB_SERVICE_PATTERNS) {
            ParsePosition position = new ParsePosition(0);
            Date date = new SimpleDateFormat(pattern, Locale.US).parse(text, position);
            if (date != null && position.getIndex() == text.length()) {
                return date;
            }
        }
        return null;
    }

    public static String ConvertForWebService(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /**
     * The first key mapped to value, or null.
     */
    public static <K, V> K getKeyByValue(Map<K, V> map, V value) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (value == null ? entry.getValue() == null : value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }
}
