/*
 * Named date patterns; each constant holds one SimpleDateFormat that format, parse and
 * getFormatter all share.
 */
package com.lanlemex.view.utils;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public enum DatePattern2 {
    dayOfDate("d"),
    monthOfDate("MMMM"),
    yearOfDate("yyyy"),
    shortMonthOfDate("MMM"),
    shortMonthBreakDay("MMM\nd"),
    dayAndMonth("d MMMM"),
    minuteSecond("mm:ss"),
    hourMinutes("HH:mm"),
    hourMinutes12("hh:mm"),
    yyyyMMdd("yyyy-MM-dd"),
    yyyyMMddHHmm("yyyy-MM-dd HH:mm"),
    ddMMyy("ddMMyy"),
    ddMMyyyy("dd/MM/yyyy");

    private final SimpleDateFormat formatter;

    DatePattern2(@NonNull String pattern) {
        // Built once, with the default locale, when the enum is first initialised, so later locale
        // changes are not picked up. SimpleDateFormat is not thread-safe, so one constant must not
        // be used from several threads at once.
        this.formatter = new SimpleDateFormat(pattern);
    }

    public String format(@NonNull Date date) {
        return this.formatter.format(date);
    }

    public Date parse(@NonNull String date) throws ParseException {
        return this.formatter.parse(date);
    }

    /**
     * Returns the shared instance, so any change to it affects every user of this constant.
     */
    public SimpleDateFormat getFormatter() {
        return formatter;
    }
}
