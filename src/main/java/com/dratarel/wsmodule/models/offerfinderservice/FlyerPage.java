/*
 * Represents one page of a flyer: its position, an image id and the offers shown on it. It travels
 * two ways: as a ksoap2 KvmSerializable built from a response SoapObject by the package-private
 * constructor, and as an Android Parcelable so a page can be passed between app components.
 * writeToParcel and the Parcel constructor must handle index, imageId and retailerFlyerOffers in
 * the same order. The offers list is reachable only through private accessors, so outside code
 * sees only index and imageId.
 */
package com.dratarel.wsmodule.models.offerfinderservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Implement AttributeContainer for soap usage and class Object for java object representation.
 */
public class FlyerPage extends AttributeContainer implements KvmSerializable, Serializable, Parcelable {

    public FlyerPage() {
    }

    /**
     * Android looks up the static CREATOR field to rebuild a FlyerPage from a Parcel. Here it
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<FlyerPage> CREATOR = new Creator<FlyerPage>() {
        @Override
        public FlyerPage createFromParcel(Parcel in) {
            return new FlyerPage(in);
        }

        @Override
        public FlyerPage[] newArray(int size) {
            return new FlyerPage[size];
        }
    };

    private Integer index;

    private RetailerFlyerOffers retailerFlyerOffers;

    private RetailerFlyerOffers getRetailerFlyerOffers() {
        return retailerFlyerOffers;
    }

    private void setRetailerFlyerOffers(RetailerFlyerOffers retailerFlyerOffers) {
        this.retailerFlyerOffers = retailerFlyerOffers;
    }

    private Integer imageId;

    public Integer getImageId() {
        return imageId;
    }

    public Integer getIndex() {
        return index;
    }

    @Override
    public Object getProperty(int __idx) {
        switch (__idx) {
            case 0:
                return index;
            case 1:
                return imageId;
            case 2:
                return retailerFlyerOffers;
        }
        // Any index outside 0 to 2 gives null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void getPropertyInfo(int __idx, Hashtable __table, PropertyInfo info) {
        switch (__idx) {

            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "index";
                info.namespace = "";
                break;
            case 1:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "imageId";
                info.namespace = "";
                break;
            case 2:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "retailerFlyerOffers";
                info.namespace = "";
                break;
        }
    }

    /**
     * Set an property for this object.
     * This method is only needed for code compatibility with g
     * and will not set any properties.
     *
     * @param index Index of the property
     */
    @SuppressWarnings({"unchecked"})
    @Override
    public void setProperty(int index, Object value) {
    }

    public void setImageId(Integer imageId) {
        this.imageId = imageId;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue records a type marker with each value, so a null index or imageId comes back
        // as null on reading.
        parcel.writeValue(index);
        parcel.writeValue(imageId);
        // The flags argument is passed on to the offers list's own writeToParcel.
        parcel.writeParcelable(retailerFlyerOffers, i);
    }

    /**
     * Create the object from an soap object.
     */
    FlyerPage(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        if (soapObject == null) {
            return;
        }
        // This cast throws ClassCastException when the source is not a SoapObject.
        SoapObject bdy = (SoapObject) soapObject;
        if (bdy.hasProperty("index")) {
            Object __child = bdy.getProperty("index");
            if (__child != null && __child.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive mrkr = (SoapPrimitive) __child;
                if (mrkr.toString() != null) {
                    // parseInt throws NumberFormatException on non-integer text, which leaves
                    // imageId and the offers unread.
                    this.index = java.lang.Integer.parseInt(mrkr.toString());
                }
            } else if (__child != null && __child instanceof java.lang.Integer) {
                this.index = (java.lang.Integer) __child;
            }
        }
        if (bdy.hasProperty("imageId")) {
            Object __child = bdy.getProperty("imageId");
            if (__child != null && __child.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive mrkr = (SoapPrimitive) __child;
                if (mrkr.toString() != null) {
                    this.imageId = java.lang.Integer.parseInt(mrkr.toString());
                }
            } else if (__child != null && __child instanceof java.lang.Integer) {
                this.imageId = (java.lang.Integer) __child;
            }
        }
        if (bdy.hasProperty("retailerFlyerOffers")) {
            Object __child = bdy.getProperty("retailerFlyerOffers");
            // The offers list is created whenever the name is present. The child, null or not, is
            // handed to RetailerFlyerOffers to convert.
            retailerFlyerOffers = new RetailerFlyerOffers(__child, envelope);
        }
    }

    protected FlyerPage(Parcel in) {
        // These reads follow the exact order that writeToParcel wrote; swapping two lines would
        // assign imageId to index. The Integer class loader suffices because both values are boxed
        // integers or null.
        index = (Integer) in.readValue(Integer.class.getClassLoader());
        imageId = (Integer) in.readValue(Integer.class.getClassLoader());
        retailerFlyerOffers = (RetailerFlyerOffers) in.readParcelable(RetailerFlyerOffers.class.getClassLoader());
    }

}
