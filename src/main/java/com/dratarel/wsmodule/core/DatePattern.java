/*
 * Each constant owns one SimpleDateFormat built once with Locale.GERMAN, shared by every caller
 * and by getSimpleDateFormat's result.
 */
package com.dratarel.wsmodule.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public enum DatePattern {
    logUploaderFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"),
    yyyyMMdd("yyyy-MM-dd");
    private final SimpleDateFormat sdf;

    DatePattern(String strDatePattern) {
        sdf = new SimpleDateFormat(strDatePattern, Locale.GERMAN);
    }

    public String convert(Date input) {
        return sdf.format(input);
    }

    public SimpleDateFormat getSimpleDateFormat() {
        return sdf;
    }

    /**
     * Throws ParseException when the start of the text cannot be read in the pattern.
     */
    public Date convert(String input) throws ParseException {
        return sdf.parse(input);
    }
}
