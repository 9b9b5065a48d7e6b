/*
 * Holds a list of LoyaltyCouponInstanceUserProperty entries that ksoap2 handles as a repeated
 * "item" element and that Android can parcel. Parsing walks the children of the incoming
 * SoapObject in order and converts each complex one through the envelope. Serialization then
 * exposes the Vector's own size and elements by index.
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
import java.util.Vector;

public class AdditionalProperties extends Vector<LoyaltyCouponInstanceUserProperty> implements KvmSerializable, Parcelable {

    public static final Parcelable.Creator<AdditionalProperties> CREATOR = new Parcelable.Creator<AdditionalProperties>() {

        public AdditionalProperties createFromParcel(Parcel source) {
            return new AdditionalProperties(source);
        }

        public AdditionalProperties[] newArray(int size) {
            return new AdditionalProperties[size];
        }

    };

    /**
     * This constructor is package-private, so it is called by parsing code in this package. A null
     * argument gives an empty list, and an argument that is not a SoapObject throws
     * ClassCastException.
     */
    AdditionalProperties(Object unwrapped, ExtendedSoapSerializationEnvelope envelope) {
        if (unwrapped == null) {
            return;
        }
        SoapObject soapObject = ((SoapObject) unwrapped);
        int propertyCount = soapObject.getPropertyCount();
        for (int i = 0; i < propertyCount; i++) {
            final Object property = soapObject.getProperty(i);
            // Entries that are not AttributeContainer are skipped, so the list can be shorter than the incoming
            // property count. instanceof already excludes null.
            if (property != null && property instanceof AttributeContainer) {
                // The envelope's result is cast to LoyaltyCouponInstanceUserProperty, so a
                // differently typed result throws ClassCastException.
                add((LoyaltyCouponInstanceUserProperty) envelope.get((AttributeContainer) property, LoyaltyCouponInstanceUserProperty.class));
            }
        }
    }


    @Override
    public Object getProperty(int index) {
        // Delegates to Vector.get, which throws ArrayIndexOutOfBoundsException for an index
        // outside 0 to size() minus one.
        return get(index);
    }

    @Override
    public int getPropertyCount() {
        return size();
    }

    @Override
    public void setProperty(int i, Object o) {
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo si) {
        si.name = "item";
        si.type = LoyaltyCouponInstanceUserProperty.class;
        si.namespace = "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeList records the list's size and then each element, and the parcel constructor
        // reads them back in that order with readList.
        parcel.writeList(this);
    }

    public AdditionalProperties() {
    }

    public AdditionalProperties(Parcel parcel) {
        parcel.readList(this, LoyaltyCouponInstanceUserProperty.class.getClassLoader());
    }

}
