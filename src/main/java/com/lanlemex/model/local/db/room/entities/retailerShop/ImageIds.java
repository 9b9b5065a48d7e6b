/*
 * Vector of integer image ids that implements Parcelable, so it can be written as one field of
 * RetailerShopEntity.
 */
package com.lanlemex.model.local.db.room.entities.retailerShop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Vector;

public class ImageIds extends Vector<Integer> implements Parcelable {

    public ImageIds() {}

    @Override
    public int describeContents() {
        return 0;
    }

    // The list contents are not written to the parcel.
    @Override
    public void writeToParcel(Parcel dest, int flags) { }

    /**
     * Reads nothing back, so a parcelled ImageIds always arrives empty, even if the sender's list
     * had items.
     */
    protected ImageIds(Parcel in) { }

    public static final Parcelable.Creator<ImageIds> CREATOR = new Parcelable.Creator<ImageIds>() {
        @Override
        public ImageIds createFromParcel(Parcel source) {
            return new ImageIds(source);
        }

        @Override
        public ImageIds[] newArray(int size) {
            return new ImageIds[size];
        }
    };

}
