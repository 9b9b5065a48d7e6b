/*
 * Room converter that stores a TenderType2 as its name() string, with null kept as null; reading
 * relies on TenderType2.fromName for null or unknown text.
 */
package com.lanlemex.model.local.db.room.converters;

import androidx.room.TypeConverter;

import com.lanlemex.model.local.db.room.entities.retailerShop.TenderType2;

public class ShopLevelConverter {
    @TypeConverter
    public static TenderType2 fromName(String value) {
        return TenderType2.fromName(value);
    }

    @TypeConverter
    public static String toName(TenderType2 value) {
        return value == null ? null : value.name();
    }
}
