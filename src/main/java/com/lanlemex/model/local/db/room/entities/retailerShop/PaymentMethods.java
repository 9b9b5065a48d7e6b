/*
 * Vector of IdentificationMethod values that RetailerShopEntity keeps as its payment methods. It
 * implements Parcelable so it can be written with the rest of the entity.
 */
package com.lanlemex.model.local.db.room.entities.retailerShop;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.TypeConverters;

import com.lanlemex.model.local.db.room.converters.IdentificationMethodConverter;

import java.util.Vector;

/**
 * The class-level annotation names IdentificationMethodConverter, while the entity field that
 * holds this list names PaymentMethodsConverter for its own column.
 */
@TypeConverters(IdentificationMethodConverter.class)
public class PaymentMethods extends Vector<IdentificationMethod> implements Parcelable {

    public PaymentMethods() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // The list contents are not written to the parcel.
    @Override
    public void writeToParcel(Parcel dest, int flags) { }

    /**
     * Consumes nothing from the parcel, so the receiver always gets an empty PaymentMethods.
     */
    protected PaymentMethods(Parcel in) { }

    public static final Parcelable.Creator<PaymentMethods> CREATOR = new Parcelable.Creator<PaymentMethods>() {
        @Override
        public PaymentMethods createFromParcel(Parcel source) {
            return new PaymentMethods(source);
        }

        @Override
        public PaymentMethods[] newArray(int size) {
            return new PaymentMethods[size];
        }
    };

}
