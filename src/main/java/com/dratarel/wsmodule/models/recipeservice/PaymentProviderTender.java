/*
 * Holds one pairing of payment provider and payment tender, with a retailer country id and a user
 * identifier, and moves it over two channels: ksoap2 SOAP serialization and Android Parcel. For
 * SOAP, the two enums travel as their name() strings and are turned back into enums through
 * PaymentProvider.fromName and PaymentTender.fromString in the parsing constructor. For Parcel,
 * writeToParcel and the Parcel constructor store the enums as ordinals, with -1 for null. Both of
 * them must handle the four fields in the same order.
 */
package com.dratarel.wsmodule.models.recipeservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.PaymentProvider;
import com.dratarel.wsmodule.models.PaymentTender;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class PaymentProviderTender extends AttributeContainer implements KvmSerializable, Serializable, Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel. createFromParcel delegates to the
     * protected Parcel constructor, and newArray only allocates an empty array of the given size.
     */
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

        // A null field gives plain null here rather than SoapPrimitive.NullSkip. The enums go out
        // as name() strings, which matches the STRING_CLASS type declared in getPropertyInfo.
        Object value = null;

        switch (propertyIndex) {

            case 0:
                value = paymentProvider == null ? null : paymentProvider.name();
                break;

            case 1:
                value = retailerCountryId;
                break;

            case 2:
                value = paymentTender == null ? null : paymentTender.name();
                break;

            case 3:
                value = userIdentifier;
                break;
        }

        return value;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo propertyInfo) {

        // The index order is 0 paymentProvider, 1 retailerCountryId, 2 paymentTender, 3
        // userIdentifier. It must match getProperty and the count of 4. An unknown index leaves
        // propertyInfo untouched.
        switch (propertyIndex) {

            case 0:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "paymentProvider";
                propertyInfo.namespace = "";
                break;

            case 1:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "retailerCountryId";
                propertyInfo.namespace = "";
                break;

            case 2:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "paymentTender";
                propertyInfo.namespace = "";
                break;

            case 3:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "userIdentifier";
                propertyInfo.namespace = "";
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

        // Null is written as -1 because ordinals start at 0. A provider with ordinal 2 writes 2
        // and is read back as values()[2], so the enum's constant order must be the same on the
        // reading side.
        out.writeInt(paymentProvider == null ? -1 : paymentProvider.ordinal());
        // writeValue records a type tag with the Integer, so a null country id survives the round
        // trip, which writeInt could not do.
        out.writeValue(retailerCountryId);

        out.writeInt(paymentTender != null ? paymentTender.ordinal() : -1);

        out.writeString(userIdentifier);
    }

    /**
     * Package-private constructor that builds the object from parsed SOAP data. A null argument
     * leaves all fields null, and a non-null value must be a SoapObject or the cast throws
     * ClassCastException.
     */
    PaymentProviderTender(Object mdo, ExtendedSoapSerializationEnvelope enveloper) {
        if (mdo == null) return;
        SoapObject soapObject = (SoapObject) mdo;

        if (soapObject.hasProperty("paymentProvider")) {
            Object obj = soapObject.getProperty("paymentProvider");
            // Each element is read only if its value is exactly a SoapPrimitive or of the expected
            // Java type. Anything else leaves the field as it was.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;

                // The text is mapped through PaymentProvider.fromName, so what an unknown name
                // yields depends on that method.
                if (j.toString() != null) this.paymentProvider = PaymentProvider.fromName(j.toString());
            } else if (obj != null && obj instanceof String) this.paymentProvider = PaymentProvider.fromName((String) obj);
        }

        if (soapObject.hasProperty("retailerCountryId")) {
            Object obj = soapObject.getProperty("retailerCountryId");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;

                // Text like "7" parses to 7. Non-numeric text throws NumberFormatException out of
                // the constructor.
                if (j.toString() != null) this.retailerCountryId = Integer.parseInt(j.toString());
            } else if (obj != null && obj instanceof Integer) this.retailerCountryId = (Integer) obj;
        }

        if (soapObject.hasProperty("paymentTender")) {
            Object obj = soapObject.getProperty("paymentTender");

            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;

                // The tender is resolved with PaymentTender.fromString, not fromName as the
                // provider is.
                if (j.toString() != null) this.paymentTender = PaymentTender.fromString(j.toString());
            } else if (obj != null && obj instanceof String) this.paymentTender = PaymentTender.fromString((String) obj);
        }

        if (soapObject.hasProperty("userIdentifier")) {
            Object obj = soapObject.getProperty("userIdentifier");

            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;

                if (j.toString() != null) this.userIdentifier = j.toString();
            } else if (obj != null && obj instanceof String) this.userIdentifier = (String) obj;
        }
    }

    protected PaymentProviderTender(Parcel in) {

        // Reads must follow the write order in writeToParcel exactly: provider ordinal, country id
        // value, tender ordinal, then identifier. A value of -1 restores null, and an ordinal
        // outside values() throws ArrayIndexOutOfBoundsException.
        int providerInt = in.readInt();
        paymentProvider = providerInt == -1 ? null : PaymentProvider.values()[providerInt];

        // The Integer class loader is passed so readValue can restore the boxed value written by
        // writeValue, including null.
        retailerCountryId = (Integer) in.readValue(Integer.class.getClassLoader());

        int tenderInt = in.readInt();
        paymentTender = tenderInt != -1 ? PaymentTender.values()[tenderInt] : null;

        userIdentifier = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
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
