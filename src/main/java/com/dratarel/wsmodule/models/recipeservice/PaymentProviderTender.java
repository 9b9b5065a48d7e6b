package com.dratarel.wsmodule.models.recipeservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.PaymentProvider;
import com.dratarel.wsmodule.models.PaymentTender;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Travels both over SOAP, by property index 0 to 3, and between Android components as a Parcel.
 * Each path has its own field order to keep.
 */
public class PaymentProviderTender extends a_2 implements g, Serializable, Parcelable {

    public static final Parcelable.Creator<PaymentProviderTender> CREATOR = new Parcelable.Creator<PaymentProviderTender>() {

        @Override
        public PaymentProviderTender createFromParcel(
                Parcel source) {
            return new PaymentProviderTender(source);
        }

        @Override
        public PaymentProviderTender[] newArray(int size) {
            return new PaymentProviderTender[size];
        }
    };

    /*
     * Properties
     */
    private PaymentProvider paymentProvider;
    private Integer retailerCountryId;
    private PaymentTender paymentTender;
    private String userIdentifier;

    /*
     * Constructor
     */

    public PaymentProviderTender() {
        super();
    }

    /*
     * Methods
     */
    public PaymentProvider getPaymentProvider() {
        return paymentProvider;
    }

    public PaymentTender getPaymentTender() {
        return paymentTender;
    }

    @Override
    public Object getProperty(int propertyIndex) {

        Object value = null;

        switch (propertyIndex) {

            case 0:
                // Enums go out as their constant names. The reading constructor maps text back
                // through fromName and fromString, so renaming a constant changes what is sent and
                // accepted.
                value = paymentProvider.name();
                break;

            case 1:
                value = retailerCountryId;
                break;

            case 2:
                value = paymentTender.name();
                break;

            case 3:
                value = userIdentifier;
                break;
        }

        return value;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, n propertyInfo) {

        switch (propertyIndex) {

            case 0:
                propertyInfo.e = n.STRING_CLASS;
                propertyInfo.a = "paymentProvider";
                propertyInfo.b = "";
                break;

            case 1:
                propertyInfo.e = n.INTEGER_CLASS;
                propertyInfo.a = "retailerCountryId";
                propertyInfo.b = "";
                break;

            case 2:
                propertyInfo.e = n.STRING_CLASS;
                propertyInfo.a = "paymentTender";
                propertyInfo.b = "";
                break;

            case 3:
                propertyInfo.e = n.STRING_CLASS;
                propertyInfo.a = "userIdentifier";
                propertyInfo.b = "";
                break;
        }
    }

    public Integer getRetailerCountryId() {
        return retailerCountryId;
    }

    public String getUserIdentifier() {
        return userIdentifier;
    }

    public void setPaymentProvider(PaymentProvider paymentProvider) {
        this.paymentProvider = paymentProvider;
    }

    public void setPaymentTender(PaymentTender paymentTender) {
        this.paymentTender = paymentTender;
    }

    public void setRetailerCountryId(Integer retailerCountryId) {
        this.retailerCountryId = retailerCountryId;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    /*
     * Parcelable
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {

        // The write order is provider, country id, tender, identifier, and the Parcel constructor
        // reads in that same order. Ordinals start at 0, so -1 marks null. Ordinals tie the parcel
        // to the enum's declaration order.
        out.writeInt(paymentProvider == null ? -1 : paymentProvider.ordinal());
        // writeValue rather than writeInt lets a null Integer survive. It is read back with
        // readValue.
        out.writeValue(retailerCountryId);

        out.writeInt(paymentTender != null ? paymentTender.ordinal() : -1);

        out.writeString(userIdentifier);
    }

    /**
     * Null input leaves every field null. Absent keys, or values of unhandled types, leave their
     * field unset. Non-numeric country id text throws NumberFormatException.
     */
    PaymentProviderTender(Object mdo, ExtendedSoapSerializationEnvelope enveloper) {
        if (mdo == null) return;
        o soapObject = (o) mdo;

        if (soapObject.i("paymentProvider")) {
            Object obj = soapObject.e("paymentProvider");
            if (obj != null && obj.getClass().equals(p.class)) {
                p j = (p) obj;

                if (j.toString() != null) this.paymentProvider = PaymentProvider.fromName(j.toString());
            } else if (obj != null && obj instanceof String) this.paymentProvider = PaymentProvider.fromName((String) obj);
        }

        if (soapObject.i("retailerCountryId")) {
            Object obj = soapObject.e("retailerCountryId");
            if (obj != null && obj.getClass().equals(p.class)) {
                p j = (p) obj;

                if (j.toString() != null) this.retailerCountryId = Integer.parseInt(j.toString());
            } else if (obj != null && obj instanceof Integer) this.retailerCountryId = (Integer) obj;
        }

        if (soapObject.i("paymentTender")) {
            Object obj = soapObject.e("paymentTender");

            if (obj != null && obj.getClass().equals(p.class)) {
                p j = (p) obj;

                if (j.toString() != null) this.paymentTender = PaymentTender.fromString(j.toString());
            } else if (obj != null && obj instanceof String) this.paymentTender = PaymentTender.fromString((String) obj);
        }

        if (soapObject.i("userIdentifier")) {
            Object obj = soapObject.e("userIdentifier");

            if (obj != null && obj.getClass().equals(p.class)) {
                p j = (p) obj;

                if (j.toString() != null) this.userIdentifier = j.toString();
            } else if (obj != null && obj instanceof String) this.userIdentifier = (String) obj;
        }
    }

    protected PaymentProviderTender(Parcel in) {

        int providerInt = in.readInt();
        // An ordinal outside values() throws ArrayIndexOutOfBoundsException. Writer and reader
        // must share the same enum declaration.
        paymentProvider = providerInt == -1 ? null : PaymentProvider.values()[providerInt];

        retailerCountryId = (Integer) in.readValue(Integer.class.getClassLoader());

        int tenderInt = in.readInt();
        paymentTender = tenderInt != -1 ? PaymentTender.values()[tenderInt] : null;

        userIdentifier = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags apply.
        return 0;
    }

    @Override
    public int getPropertyCount() {
        return 4;
    }

    @Override
    public void setProperty(int index, Object value) {
    }

}// class
