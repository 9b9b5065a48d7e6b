/*
 * Room type converter that stores an Advertisements collection in one text column, as Gson JSON
 * elements joined by ArrayJoiner's separator, and rebuilds it with Gson when reading; null maps to
 * null both ways.
 */
package com.lanlemex.model.local.db.room.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import com.lanlemex.model.local.db.room.entities.retailerShop.Advertisement;
import com.lanlemex.model.local.db.room.entities.retailerShop.Advertisements;

public class AdvertisementsConverter {
    @TypeConverter
    public static String toDbString(Advertisements value) {
        String res = null;
        if (value != null) {
            res = ArrayJoiner.join(value.toArray(new Advertisement[value.size()]));
        }
        return res;
    }

    @TypeConverter
    public static Advertisements fromDbString(String value) {
        Advertisements res = null;
        if (value != null) {
            // An empty stored string splits into no tokens and yields an empty, non-null
            // Advertisements, so empty and null stay distinct across a round trip.
            String[] ids = ArrayJoiner.split(value);

            res = new Advertisements();
            Gson jsonMapper = new Gson();
            for (int i = 0; i < ids.length; i++) {
                res.add(jsonMapper.fromJson(ids[i], Advertisement.class));
            }
        }
        return res;
    }
}
