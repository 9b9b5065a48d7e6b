package com.lanlemex.model.local.db.room.converters;

import com.google.gson.Gson;

/**
 * Shared join format for the list converters; changing strSeparator makes already stored rows
 * unreadable.
 */
public class ArrayJoiner<T> {
    public static String strSeparator = "__,__";

    // Serializes each element to JSON and joins the results with strSeparator
    public static String join(Object[] array) {
        Gson jsonMapper = new Gson();
        String res = "";
        // For two elements 1 and 2 this yields "1__,__2"; an empty array yields "".
        for (int i = 0; i < array.length; i++) {
            res += jsonMapper.toJson(array[i]);
            if (i < array.length - 1) {
                res += strSeparator;
            }
        }
        return res;
    }

    // Splits what join wrote back into its JSON tokens; "", an empty array, gives none.
    public static String[] split(String value) {
        return value.isEmpty() ? new String[0] : value.split(strSeparator);
    }
}
