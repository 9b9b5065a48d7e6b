package com.dratarel.wsmodule.models.retailerservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The parcel form is the plain list, with each Advertisement written as a Parcelable value by
 * writeList.
 */
public class Advertisements extends Vector<Advertisement> implements g, Parcelable {

    public Advertisements() {}

    public Object getProperty(int i) {
        // A null element is returned as it stands, unlike in Actions, which puts p.NullNilElement
        // in its place.
        return this.get(i);
    }

    public int getPropertyCount() {
		return size();
    }

    public void getPropertyInfo(int i, Hashtable hashtable, n soapProperty) {
		soapProperty.a = "advertisement";
		soapProperty.e = Advertisement.class;
		soapProperty.b = "";
    }

    public void setProperty(int i, Object o) {

    }

    public Advertisements(Object input, ExtendedSoapSerializationEnvelope output) {
        if (input == null)
            return;

        o root = (o)input;

        int size = root.getPropertyCount();
        for (int i = 0; i < size; i++) {
            Object obj = root.getProperty(i);
            // Non-a_2 children are skipped, so the list may hold fewer items than the input has
            // children.
            if (obj != null && obj instanceof a_2)
            {
                this.add((Advertisement)output.get((a_2)root.getProperty(i), Advertisement.class));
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
        // readList appends to this still-empty Vector. The class loader lets each item be rebuilt
        // through Advertisement.CREATOR.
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
