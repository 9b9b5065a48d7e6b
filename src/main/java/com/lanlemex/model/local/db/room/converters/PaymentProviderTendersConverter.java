/*
 * Room converter for PaymentProviderTenders, a collection of PaymentProviderTender, stored as Gson
 * JSON pieces joined by ArrayJoiner's separator in one text column.
 */
package com.lanlemex.model.local.db.room.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import com.lanlemex.model.local.db.room.entities.retailerShop.PaymentProviderTender;
import com.lanlemex.model.local.db.room.entities.retailerShop.PaymentProviderTenders;

public class PaymentProviderTendersConverter {
    @TypeConverter
    public static String toDbString(PaymentProviderTenders value) {
        String res = null;
        if (value != null) {
            res = ArrayJoiner.join(value.toArray(new PaymentProviderTender[value.size()]));
        }
        return res;
    }

    @TypeConverter
    public static PaymentProviderTenders fromDbString(String value) {
        PaymentProviderTenders res = null;
        if (value != null) {
            // A null column stays null and an empty string yields an empty collection; each piece
            // is parsed on its own as a PaymentProviderTender, so a token that is not valid JSON
            // for it makes Gson throw.
            String[] ids = ArrayJoiner.split(value);

            res = new PaymentProviderTenders();
            Gson jsonMapper = new Gson();
            for (int i = 0; i < ids.length; i++) {
                res.add(jsonMapper.fromJson(ids[i], PaymentProviderTender.class));
            }
        }
        return res;
    }
}
