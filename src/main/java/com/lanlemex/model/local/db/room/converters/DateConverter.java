/*
 * Room converter that stores Date as epoch milliseconds in a nullable Long column, with null
 * passing through unchanged in both directions.
 */
package com.lanlemex.model.local.db.room.converters;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateConverter {
    @TypeConverter
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
