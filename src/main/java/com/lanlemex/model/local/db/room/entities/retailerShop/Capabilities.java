package com.lanlemex.model.local.db.room.entities.retailerShop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Vector;

/**
 * Vector of the shop's capability links (name as url, description as label, visibility as
 * active). RetailerShopEntity stores it through CapabilitiesConverter and nests it as a Parcelable.
 */
public class Capabilities extends Vector<ShopLink> implements Parcelable {

    public Capabilities() {}

    @Override
    public int describeContents() {
        return 0;
    }

    // The list contents are not written to the parcel.
    @Override
    public void writeToParcel(Parcel dest, int flags) { }

    /**
     * Reads nothing, mirroring writeToParcel, so the fields after it keep their positions.
     */
    protected Capabilities(Parcel in) { }

    public static final Parcelable.Creator<Capabilities> CREATOR = new Parcelable.Creator<Capabilities>() {
        @Override
        public Capabilities createFromParcel(Parcel source) {
            return new Capabilities(source);
        }

        @Override
        public Capabilities[] newArray(int size) {
            return new Capabilities[size];
        }
    };

}
