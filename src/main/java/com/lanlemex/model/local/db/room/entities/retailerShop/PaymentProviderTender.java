/*
 * Ties a PaymentProvider2 to a TenderType2, together with a position and a reference string, and
 * carries that record through a Parcel. The setters store values without any checks. writeToParcel
 * and the parcel constructor must keep the same field order: provider, position, tender type,
 * reference.
 */
package com.lanlemex.model.local.db.room.entities.retailerShop;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.TypeConverters;

import com.lanlemex.model.local.db.room.converters.ShopLevelConverter;
import com.lanlemex.model.local.db.room.converters.ShopStatusConverter;

public class PaymentProviderTender implements Parcelable {

    @TypeConverters(ShopStatusConverter.class)
    PaymentProvider2 provider;

    /**
     * Boxed, so it can be null. writeValue and readValue keep that null across a parcel round
     * trip.
     */
    Integer position;

    @TypeConverters(ShopLevelConverter.class)
    TenderType2 tenderType;

    String reference;


    public PaymentProviderTender() {}

    public PaymentProvider2 getProvider() {
        return provider;
    }

    public TenderType2 getTenderType() {
        return tenderType;
    }

    public Integer getPosition() {
        return position;
    }

    public String getReference() {
        return reference;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Enums are written as their ordinal, -1 stands for null.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, provider CONCARDIS has ordinal 2 and is written as 2, while a null provider
        // is written as -1.
        dest.writeInt(this.provider == null ? -1 : this.provider.ordinal());
        dest.writeValue(this.position);
        dest.writeInt(this.tenderType == null ? -1 : this.tenderType.ordinal());
        dest.writeString(this.reference);
    }

    protected PaymentProviderTender(Parcel in) {
        int tmpProvider = in.readInt();
        // Turns the ordinal back into a constant by indexing values(), so 2 gives CONCARDIS. The
        // writer and the reader must share the same constant order, and any value other than -1
        // that falls outside the array throws ArrayIndexOutOfBoundsException.
        this.provider = tmpProvider == -1 ? null : PaymentProvider2.values()[tmpProvider];
        this.position = (Integer) in.readValue(Integer.class.getClassLoader());
        int tmpTenderType = in.readInt();
        // Same ordinal lookup for TenderType2: 1 gives CREDIT_CARD, and -1 gives null.
        this.tenderType = tmpTenderType == -1 ? null : TenderType2.values()[tmpTenderType];
        this.reference = in.readString();
    }

    public static final Parcelable.Creator<PaymentProviderTender> CREATOR = new Parcelable.Creator<PaymentProviderTender>() {
        @Override
        public PaymentProviderTender createFromParcel(Parcel source) {
            return new PaymentProviderTender(source);
        }

        @Override
        public PaymentProviderTender[] newArray(int size) {
            return new PaymentProviderTender[size];
        }
    };

    public void setProvider(PaymentProvider2 provider) {
        this.provider = provider;
    }

    public void setTenderType(TenderType2 tenderType) {
        this.tenderType = tenderType;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
