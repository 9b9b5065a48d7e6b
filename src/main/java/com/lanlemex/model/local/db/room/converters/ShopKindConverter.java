/*
 * Room converter that stores an IdentificationMethod as its name() string; reading goes through
 * IdentificationMethod.fromName, whose handling of null or unknown names decides what comes back.
 */
package com.lanlemex.model.local.db.room.converters;

import androidx.room.TypeConverter;

import com.lanlemex.model.local.db.room.entities.retailerShop.IdentificationMethod;

public class ShopKindConverter {
    @TypeConverter
    public static IdentificationMethod fromName(String value) {
        return IdentificationMethod.fromName(value);
    }

    @TypeConverter
    public static String toName(IdentificationMethod value) {
        return value == null ? null : value.name();
    }
}
