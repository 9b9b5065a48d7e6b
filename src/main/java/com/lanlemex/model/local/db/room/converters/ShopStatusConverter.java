/*
 * Room converter that stores a PaymentProvider2 as its name() string, with null kept as null;
 * reading delegates to PaymentProvider2.fromName, which decides the result for unknown names.
 */
package com.lanlemex.model.local.db.room.converters;

import androidx.room.TypeConverter;

import com.lanlemex.model.local.db.room.entities.retailerShop.PaymentProvider2;

public class ShopStatusConverter {
    @TypeConverter
    public static PaymentProvider2 fromName(String value) {
        return PaymentProvider2.fromName(value);
    }

    @TypeConverter
    public static String toName(PaymentProvider2 value) {
        return value == null ? null : value.name();
    }
}
