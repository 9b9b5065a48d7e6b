/*
 * Room converter for Capabilities, a collection of ShopLink; fromDbString reverses toDbString by
 * splitting on ArrayJoiner's separator and parsing each piece with Gson.
 */
package com.lanlemex.model.local.db.room.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import com.lanlemex.model.local.db.room.entities.retailerShop.Capabilities;
import com.lanlemex.model.local.db.room.entities.retailerShop.ShopLink;

public class CapabilitiesConverter {
    /**
     * Null stays null; each ShopLink is stored as JSON, joined with ArrayJoiner.strSeparator.
     */
    @TypeConverter
    public static String toDbString(Capabilities value) {
        String res = null;
        if (value != null) {
            res = ArrayJoiner.join(value.toArray(new ShopLink[value.size()]));
        }
        return res;
    }

    @TypeConverter
    public static Capabilities fromDbString(String value) {
        Capabilities res = null;
        if (value != null) {
            // A null column stays null and an empty string gives an empty Capabilities; every
            // token must parse as a ShopLink, or Gson throws and the read fails.
            String[] ids = ArrayJoiner.split(value);

            res = new Capabilities();
            Gson jsonMapper = new Gson();
            for (int i = 0; i < ids.length; i++) {
                res.add(jsonMapper.fromJson(ids[i], ShopLink.class));
            }
        }
        return res;
    }
}
