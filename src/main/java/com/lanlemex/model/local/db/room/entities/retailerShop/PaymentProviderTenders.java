/*
 * Vector of PaymentProviderTender records that implements Parcelable, so RetailerShopEntity can
 * write it as its tenders field.
 */
package com.lanlemex.model.local.db.room.entities.retailerShop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Vector;

public class PaymentProviderTenders extends Vector<PaymentProviderTender> implements Parcelable {

    public PaymentProviderTenders() {}

    @Override
    public int describeContents() {
        return 0;
    }

    // The list contents are not written to the parcel.
    @Override
    public void writeToParcel(Parcel dest, int flags) { }

    /**
     * Reads nothing back, so CREATOR always yields an empty list, and the tenders held by the
     * sender are not restored.
     */
    protected PaymentProviderTenders(Parcel in) { }

    public static final Parcelable.Creator<PaymentProviderTenders> CREATOR = new Parcelable.Creator<PaymentProviderTenders>() {
        @Override
        public PaymentProviderTenders createFromParcel(Parcel source) {
            return new PaymentProviderTenders(source);
        }

        @Override
        public PaymentProviderTenders[] newArray(int size) {
            return new PaymentProviderTenders[size];
        }
    };

}
