/*
 * Pair of latitude and longitude kept as BigDecimal. RetailerShopEntity embeds it in its own
 * table, and it can also travel on its own through a Parcel, latitude first and then longitude.
 */
package com.lanlemex.model.local.db.room.entities.retailerShop;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.TypeConverters;

import com.lanlemex.model.local.db.room.converters.BigDecimalConverter;

import java.math.BigDecimal;

public class Coordinate implements Parcelable {

    /**
     * Room has no built-in column mapping for BigDecimal, so each coordinate names
     * BigDecimalConverter.
     */
    @TypeConverters(BigDecimalConverter.class)
    private BigDecimal latitude;

    @TypeConverters(BigDecimalConverter.class)
    private BigDecimal longitude;

    public BigDecimal getLatitude() {
        return latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BigDecimal goes through Java serialization, which keeps both the unscaled value and the
        // scale, so 1.50 comes back as 1.50 and not 1.5. A null field is written and read back as
        // null.
        dest.writeSerializable(this.latitude);
        dest.writeSerializable(this.longitude);
    }

    protected Coordinate(Parcel in) {
        // The read order must mirror writeToParcel; swapping the two reads here would quietly
        // exchange latitude and longitude.
        this.latitude = (BigDecimal) in.readSerializable();
        this.longitude = (BigDecimal) in.readSerializable();
    }

    public static final Parcelable.Creator<Coordinate> CREATOR = new Parcelable.Creator<Coordinate>() {
        @Override
        public Coordinate createFromParcel(Parcel source) {
            return new Coordinate(source);
        }

        @Override
        public Coordinate[] newArray(int size) {
            return new Coordinate[size];
        }
    };

    public Coordinate() {
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }
}
