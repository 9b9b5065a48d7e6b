/*
 * Carries a single nullable success flag read from a SOAP response and lets it travel between
 * Android components as a Parcelable. The SOAP constructor, the parcel constructor and
 * writeToParcel each touch only successful, so the parcel holds exactly one value.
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

public class Acknowledge extends AttributeContainer implements KvmSerializable, Parcelable {

    public static final Parcelable.Creator<Acknowledge> CREATOR = new Parcelable.Creator<Acknowledge>() {

        @Override
        public Acknowledge createFromParcel(Parcel in) {
            return new Acknowledge(in);
        }
        @Override
        public Acknowledge[] newArray(int size) {
            return new Acknowledge[size];
        }
    };
    private static final String SUCCESSFUL_SOAP_KEY = "successful";
    private Boolean successful;

    public Acknowledge() {
    }

    public Acknowledge(Object unwrapped, ExtendedSoapSerializationEnvelope envelope) {
        if (unwrapped == null) {
            return;
        }
        SoapObject soapObject = ((SoapObject) unwrapped);
        if (soapObject.hasProperty(SUCCESSFUL_SOAP_KEY)) {
            // Boolean.valueOf yields true only for text equal to "true" ignoring case, so "TRUE"
            // gives true while "1" or "yes" gives false. A missing property leaves the field null
            // rather than false.
            successful = Boolean.valueOf(soapObject.getPropertyAsString(SUCCESSFUL_SOAP_KEY));
        }
    }

    protected Acknowledge(Parcel parcel) {
        // readValue pairs with writeValue in writeToParcel, so a null flag survives the parcel
        // round trip as null.
        successful = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public int getPropertyCount() {
        return 1;
    }

    /**
     * The index is ignored, so every index yields the flag, since getPropertyCount reports one
     * property.
     */
    public Object getProperty(int index) {
        return successful;
    }

    public void setProperty(int i, Object o) {
    }

    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        info.type = PropertyInfo.BOOLEAN_CLASS;
        info.name = SUCCESSFUL_SOAP_KEY;
        info.namespace = "";
    }

    public Boolean getSuccessful() {
        return successful;
    }

    public void setSuccessful(Boolean s) {
        successful = s;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(successful);
    }
}
