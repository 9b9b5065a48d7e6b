/*
 * List of Advertisement items that ksoap2 writes as repeated advertisement elements, that the
 * two-argument constructor builds from a SoapObject's children through the envelope, and that
 * Android can pass as a Parcel. The whole list goes into the Parcel with writeList and comes back
 * in the same order with readList, which hands each element to Advertisement's own Parcel code.
 */
package com.dratarel.wsmodule.models.retailerservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class Advertisements extends Vector<Advertisement> implements KvmSerializable, Parcelable {

    public Advertisements() {}

    public Object getProperty(int i) {
        // A null element is returned as it stands, unlike in Actions, which puts SoapPrimitive.NullNilElement
        // in its place.
        return this.get(i);
    }

    public int getPropertyCount() {
		return size();
    }

    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo soapProperty) {
		// Every index gets the same name and type, and i is not consulted.
		soapProperty.name = "advertisement";
		soapProperty.type = Advertisement.class;
		soapProperty.namespace = "";
    }

    public void setProperty(int i, Object o) {

    }

    public Advertisements(Object input, ExtendedSoapSerializationEnvelope output) {
        if (input == null)
            return;

        // Non-null input that is not a SoapObject throws ClassCastException.
        SoapObject root = (SoapObject)input;

        int size = root.getPropertyCount();
        for (int i = 0; i < size; i++) {
            Object obj = root.getProperty(i);
            // Non-AttributeContainer children are skipped, so the list may hold fewer items than the input has
            // children.
            if (obj != null && obj instanceof AttributeContainer)
            {
                // The envelope's result is cast to Advertisement, so any other return type throws
                // ClassCastException.
                this.add((Advertisement)output.get((AttributeContainer)root.getProperty(i), Advertisement.class));
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this);
    }

    protected Advertisements(Parcel in) {
        // readList appends to this freshly empty list, and Advertisement's class loader lets it
        // find that class's CREATOR.
        in.readList(this, Advertisement.class.getClassLoader());
    }

    public static final Creator<Advertisements> CREATOR = new Creator<Advertisements>() {
        @Override
        public Advertisements createFromParcel(Parcel source) {
            return new Advertisements(source);
        }

        @Override
        public Advertisements[] newArray(int size) {
            return new Advertisements[size];
        }
    };
}
