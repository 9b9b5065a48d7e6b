/*
 * Room converter that stores BigDecimal in a double column.
 */
package com.lanlemex.model.local.db.room.converters;

import androidx.room.TypeConverter;

import java.math.BigDecimal;

public class BigDecimalConverter {
    @TypeConverter
    public static BigDecimal fromDouble(double value) {
        // new BigDecimal(double) keeps the exact binary value, so a stored 0.1 reads back as
        // 0.1000000000000000055511151231257827021181583404541015625.
        return new BigDecimal(value);
    }

    @TypeConverter
    public static double toDouble(BigDecimal value) {
        // null is stored as 0, so it reads back as zero, not null.
        return value == null ? 0 : value.doubleValue();
    }
}
