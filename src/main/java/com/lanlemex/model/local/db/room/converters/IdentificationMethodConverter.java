package com.lanlemex.model.local.db.room.converters;

import androidx.room.TypeConverter;

import com.lanlemex.model.local.db.room.entities.retailerShop.IdentificationMethod;

public class IdentificationMethodConverter {
    /**
     * Stores the constant's name; null stays null.
     */
    @TypeConverter
    public static String toDbString(IdentificationMethod value) {
        return value != null ? value.name() : null;
    }

    /**
     * An unknown name reads back as null.
     */
    @TypeConverter
    public static IdentificationMethod fromDbString(String value) {
        return value != null ? IdentificationMethod.fromName(value) : null;
    }
}
