/*
 * List of Advertisement built on Vector, so its operations are synchronized. It also implements
 * Parcelable so that RetailerShopEntity can put it in a parcel next to its other fields.
 */
package com.lanlemex.model.local.db.room.entities.retailerShop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Vector;

public class Advertisements extends Vector<Advertisement> implements Parcelable {

    public Advertisements() {}

    @Override
    public int describeContents() {
        return 0;
    }

    // The list contents are not written to the parcel.
    @Override
    public void writeToParcel(Parcel dest, int flags) { }

    /**
     * Consumes nothing from the parcel, so CREATOR always returns an empty list, whatever the
     * sender held.
     */
    protected Advertisements(Parcel in) { }

    public static final Parcelable.Creator<Advertisements> CREATOR = new Parcelable.Creator<Advertisements>() {
        @Override
        public Advertisements createFromParcel(Parcel source) {
            return new Advertisements(source);
        }

        @Override
        public Advertisements[] newArray(int size) {
            return new Advertisements[size];
        }
    };

}
