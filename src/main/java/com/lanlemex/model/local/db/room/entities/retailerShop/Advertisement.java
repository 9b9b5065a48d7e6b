/*
 * Holds one advertisement as a nullable id and a title. Instances are either built empty and
 * filled through the setters, or rebuilt from a Parcel through CREATOR.
 */
package com.lanlemex.model.local.db.room.entities.retailerShop;

import android.os.Parcel;
import android.os.Parcelable;

public class Advertisement implements Parcelable {

    private Integer advertisementId;
    private String title;

    public Integer getAdvertisementId() {
        return advertisementId;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses writeValue so that a null id survives. The parcel constructor must read the fields
        // in this same order, id first and then title.
        dest.writeValue(this.advertisementId);
        dest.writeString(this.title);
    }

    protected Advertisement(Parcel in) {
        // The cast to Integer matches the writeValue call above, so a null written there comes
        // back as null here.
        this.advertisementId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
    }

    public static final Parcelable.Creator<Advertisement> CREATOR = new Parcelable.Creator<Advertisement>() {
        @Override
        public Advertisement createFromParcel(Parcel source) {
            return new Advertisement(source);
        }

        @Override
        public Advertisement[] newArray(int size) {
            return new Advertisement[size];
        }
    };

    public Advertisement() {

    }

    public void setAdvertisementId(Integer advertisementId) {
        this.advertisementId = advertisementId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
