/*
 * Wraps the Acknowledge returned by an external coupon activation call. Parsing hands the nested
 * acknowledge element to Acknowledge's own constructor. Parcelling nests Acknowledge through
 * writeParcelable and readParcelable, so both classes must keep their parcel formats in step.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;

public class ActivateExternalCouponsResponse extends AttributeContainer implements KvmSerializable, Parcelable {

    public static final Parcelable.Creator<ActivateExternalCouponsResponse> CREATOR = new Parcelable.Creator<ActivateExternalCouponsResponse>() {

        @Override
        public ActivateExternalCouponsResponse createFromParcel(Parcel in) {
            return new ActivateExternalCouponsResponse(in);
        }
        @Override
        public ActivateExternalCouponsResponse[] newArray(int size) {
            return new ActivateExternalCouponsResponse[size];
        }
    };
    private static final String ACKNOWLEDGE_SOAP_KEY = "acknowledge";
    private Acknowledge acknowledge;

    public ActivateExternalCouponsResponse() {
    }

    public ActivateExternalCouponsResponse(Object unwrapped, ExtendedSoapSerializationEnvelope envelope) {
        if (unwrapped == null) {
            return;
        }
        SoapObject soapObject = ((SoapObject) unwrapped);
        // The literal "acknowledge" here and ACKNOWLEDGE_SOAP_KEY in getPropertyInfo hold the same
        // text, so renaming the element means changing both.
        if (soapObject.hasProperty("acknowledge")) {
            // The nested value goes to Acknowledge's constructor. That constructor leaves it empty
            // on null and casts anything else to SoapObject.
            acknowledge = new Acknowledge(soapObject.getProperty("acknowledge"), envelope);
        }
    }

    protected ActivateExternalCouponsResponse(Parcel parcel) {
        // readParcelable uses Acknowledge's class loader to find its CREATOR, and a null written
        // by writeParcelable comes back as null.
        acknowledge = (Acknowledge) parcel.readParcelable(Acknowledge.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public int getPropertyCount() {
        return 1;
    }

    public Acknowledge getAcknowledge() {
        return acknowledge;
    }

    public Object getProperty(int index) {
        // The index is ignored, so every index yields acknowledge, matching the single property
        // reported by getPropertyCount.
        return acknowledge;
    }

    public void setProperty(int index, Object obj) {
    }

    public void getPropertyInfo(int i, Hashtable hashTable, PropertyInfo propertyInfo) {
        // The declared type is the Acknowledge class itself rather than a primitive class, which
        // matches the object getProperty returns.
        propertyInfo.type = Acknowledge.class;
        propertyInfo.name = ACKNOWLEDGE_SOAP_KEY;
        propertyInfo.namespace = "";
    }

    public void setAcknowledge(Acknowledge sloyalityWebSerivceOut) {
        acknowledge = sloyalityWebSerivceOut;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is passed on to Acknowledge's writeToParcel, and the parcel
        // constructor must read in this same order.
        parcel.writeParcelable(acknowledge, i);
    }
}
