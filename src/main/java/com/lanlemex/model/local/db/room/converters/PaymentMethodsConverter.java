/*
 * Room converter for PaymentMethods, whose elements are IdentificationMethod values; each is
 * written with Gson and joined by ArrayJoiner's separator, and reading reverses this.
 */
package com.lanlemex.model.local.db.room.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import com.lanlemex.model.local.db.room.entities.retailerShop.IdentificationMethod;
import com.lanlemex.model.local.db.room.entities.retailerShop.PaymentMethods;

public class PaymentMethodsConverter {
    @TypeConverter
    public static String toDbString(PaymentMethods value) {
        String res = null;
        if (value != null) {
            res = ArrayJoiner.join(value.toArray(new IdentificationMethod[value.size()]));
        }
        return res;
    }

    @TypeConverter
    public static PaymentMethods fromDbString(String value) {
        PaymentMethods res = null;
        if (value != null) {
            // A null column stays null and an empty string yields an empty PaymentMethods; each
            // token is parsed as IdentificationMethod, so stored text must be what Gson wrote for
            // that type.
            String[] ids = ArrayJoiner.split(value);

            res = new PaymentMethods();
            Gson jsonMapper = new Gson();
            for (int i = 0; i < ids.length; i++) {
                res.add(jsonMapper.fromJson(ids[i], IdentificationMethod.class));
            }
        }
        return res;
    }
}
