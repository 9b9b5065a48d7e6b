/*
 * Room converter for ImageIds, a collection of Integer, stored as their JSON forms joined by
 * ArrayJoiner's separator; fromDbString splits the text and parses each piece back with Gson.
 */
package com.lanlemex.model.local.db.room.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import com.lanlemex.model.local.db.room.entities.retailerShop.ImageIds;

public class ImageIdsConverter {
    @TypeConverter
    public static String toDbString(ImageIds value) {
        String res = null;
        if (value != null) {
            res = ArrayJoiner.join(value.toArray(new Integer[value.size()]));
        }
        return res;
    }

    @TypeConverter
    public static ImageIds fromDbString(String value) {
        ImageIds res = null;
        if (value != null) {
            // A null column stays null and an empty string gives an empty ImageIds; for example,
            // ids 3 and 7 are stored as "3__,__7" and split back into 3 and 7.
            String[] ids = ArrayJoiner.split(value);

            res = new ImageIds();
            Gson jsonMapper = new Gson();
            for (int i = 0; i < ids.length; i++) {
                res.add(jsonMapper.fromJson(ids[i], Integer.class));
            }
        }
        return res;
    }
}
