/*
 * Holds a flyer's pages as a list that is both a ksoap2 SOAP array and an Android Parcelable.
 * Elements are written under the name retailerFlyerPage with type FlyerPage, and the count and
 * element access mirror the Vector. The package-private constructor fills the list from a response
 * SoapObject by converting each child through the envelope. The Parcel constructor restores the
 * list from what writeToParcel wrote.
 */
package com.dratarel.wsmodule.models.offerfinderservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Implement Vector for java list class representation and
 * implement g for soap usage.
 */
public class FlyerPages extends Vector<FlyerPage> implements KvmSerializable, Parcelable {

    /**
     * Android uses CREATOR to rebuild the list from a Parcel through the protected constructor.
     */
    public static final Creator<FlyerPages> CREATOR = new Creator<FlyerPages>() {
        @Override
        public FlyerPages createFromParcel(Parcel in) {
            return new FlyerPages(in);
        }

        @Override
        public FlyerPages[] newArray(int size) {
            return new FlyerPages[size];
        }
    };

    public FlyerPages() {
    }

    @Override
    public Object getProperty(int __idx) {
        return this.get(__idx);
    }

    @Override
    public int getPropertyCount() {
        return this.size();
    }

    @Override
    public void getPropertyInfo(int __idx, Hashtable __table, PropertyInfo info) {
        info.name = "retailerFlyerPage";
        info.type = FlyerPage.class;
        info.namespace = "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeList stores each FlyerPage as a Parcelable value. readList in the Parcel
        // constructor reads them back in the same order.
        parcel.writeList(this);
    }

    /**
     * Create a list from an soap object.
     */
    FlyerPages(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        if (soapObject == null) {
            return;
        }
        SoapObject bdy = (SoapObject) soapObject;
        // A null source gives an empty list. Null and non-AttributeContainer elements are skipped.
        int length = bdy.getPropertyCount();
        for (int i = 0; i < length; i++) {
            Object __element = bdy.getProperty(i);
            if (__element != null && __element instanceof AttributeContainer) {
                // The converted element is cast to FlyerPage, so any other type returned by
                // envelope.get raises ClassCastException.
                this.add((FlyerPage) envelope.get((AttributeContainer) bdy.getProperty(i), FlyerPage.class));
            }
        }
    }

    protected FlyerPages(Parcel in) {
        // The FlyerPage class loader is needed so that readList can find FlyerPage.CREATOR for
        // each element.
        in.readList(this, FlyerPage.class.getClassLoader());
    }

    @Override
    public void setProperty(int __idx, Object __val) {
    }

}
