/*
 * Wraps a single AdditionalProperties value read from a SOAP response and lets it be passed
 * between Android components as a Parcelable. The same element name, held in
 * LOYALTY_COUPON_INSTANCE_USER_PROPERTIES, is used to write the property for SOAP and to find it
 * when reading. The Parcel constructor reads back the one value that writeToParcel writes.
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

public class LoyaltyCouponInstanceUserPropertiesReadResponse extends AttributeContainer implements KvmSerializable, Parcelable {
    public static final String LOYALTY_COUPON_INSTANCE_USER_PROPERTIES = "loyaltyCouponInstanceUserProperties";
    /**
     * Rebuilds instances through the Parcel constructor, since the Parcelable contract needs a
     * static CREATOR field.
     */
    public static final Creator<LoyaltyCouponInstanceUserPropertiesReadResponse> CREATOR = new Creator<LoyaltyCouponInstanceUserPropertiesReadResponse>() {
        public LoyaltyCouponInstanceUserPropertiesReadResponse createFromParcel(Parcel parcel) {
            return new LoyaltyCouponInstanceUserPropertiesReadResponse(parcel);
        }

        public LoyaltyCouponInstanceUserPropertiesReadResponse[] newArray(int i) {
            return new LoyaltyCouponInstanceUserPropertiesReadResponse[i];
        }
    };
    private AdditionalProperties couponInstanceUserProperties;

    /**
     * Ignores the index and returns the wrapped value for any i, which fits the single property
     * that getPropertyCount reports.
     */
    public Object getProperty(int i) {
        return this.couponInstanceUserProperties;
    }

    public int getPropertyCount() {
        return 1;
    }

    public void setProperty(int i, Object obj) {
    }

    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo soapProperty) {
        soapProperty.type = AdditionalProperties.class;
        soapProperty.name = LOYALTY_COUPON_INSTANCE_USER_PROPERTIES;
        soapProperty.namespace = "";
    }

    public int describeContents() {
        return 0;
    }

    public LoyaltyCouponInstanceUserPropertiesReadResponse() {
    }
    /**
     * When the element is present, its raw value is handed to the AdditionalProperties constructor
     * with the same envelope; when it is absent or obj is null, the field stays null.
     */
    LoyaltyCouponInstanceUserPropertiesReadResponse(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj != null) {
            SoapObject soapCallBody = (SoapObject) obj;
            if (soapCallBody.hasProperty(LOYALTY_COUPON_INSTANCE_USER_PROPERTIES)) {
                this.couponInstanceUserProperties = new AdditionalProperties(soapCallBody.getProperty(LOYALTY_COUPON_INSTANCE_USER_PROPERTIES), extendedSoapSerializationEnvelope);
            }
        }
    }

    public LoyaltyCouponInstanceUserPropertiesReadResponse(Parcel parcel) {
        // Uses the class loader of AdditionalProperties so the unparcelled object can be created;
        // a null written by writeToParcel reads back as null.
        this.couponInstanceUserProperties = (AdditionalProperties) parcel.readParcelable(AdditionalProperties.class.getClassLoader());
    }

    public AdditionalProperties getCouponInstanceUserProperties() {
        return this.couponInstanceUserProperties;
    }

    public void setCouponInstanceUserProperties(AdditionalProperties additionalProperties) {
        this.couponInstanceUserProperties = additionalProperties;
    }

    /**
     * Writes only the wrapped value, so the Parcel constructor must read exactly one Parcelable to
     * stay in step.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.couponInstanceUserProperties, i);
    }
}
