/*
 * Holds one name and value string pair for a coupon instance user property, and converts it to and
 * from ksoap2 SOAP objects and Android Parcels. getProperty and getPropertyInfo share index 0 for
 * propertyName and index 1 for propertyValue. The Parcel constructor reads the two strings in the
 * order writeToParcel writes them.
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

public class LoyaltyCouponInstanceUserProperty extends AttributeContainer implements KvmSerializable, Parcelable {
    public static final Creator<LoyaltyCouponInstanceUserProperty> CREATOR = new Creator<LoyaltyCouponInstanceUserProperty>() {
        public LoyaltyCouponInstanceUserProperty createFromParcel(Parcel parcel) {
            return new LoyaltyCouponInstanceUserProperty(parcel);
        }

        public LoyaltyCouponInstanceUserProperty[] newArray(int i) {
            return new LoyaltyCouponInstanceUserProperty[i];
        }
    };
    /**
     * The key constants are shared by getPropertyInfo and the SOAP constructor, so the element
     * names written and read stay the same.
     */
    private static final String PROPERTY_NAME_SOAP_KEY = "propertyName";
    private static final String PROPERTY_VALUE_ID_SOAP_KEY = "propertyValue";
    private String propertyName;
    private String propertyValue;

    public int describeContents() {
        return 0;
    }

    public LoyaltyCouponInstanceUserProperty() {
    }

    /**
     * Indices match getPropertyInfo; any index other than 0 or 1 gives null, consistent with a
     * count of 2.
     */
    public Object getProperty(int i) {
        if (i == 0) {
            return this.propertyName;
        }
        if (i != 1) {
            return null;
        }
        return this.propertyValue;
    }

    public int getPropertyCount() {
        return 2;
    }

    public void setProperty(int i, Object obj) {
    }

    /**
     * An index other than 0 or 1 leaves soapProperty unchanged.
     */
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo soapProperty) {
        if (i == 0) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = PROPERTY_NAME_SOAP_KEY;
            soapProperty.namespace = "";
        }
        if (i == 1) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = PROPERTY_VALUE_ID_SOAP_KEY;
            soapProperty.namespace = "";
        }
    }

    public String getPropertyName() {
        return this.propertyName;
    }

    public void setPropertyName(String str) {
        this.propertyName = str;
    }

    public String getPropertyValue() {
        return this.propertyValue;
    }

    public void setPropertyValue(String str) {
        this.propertyValue = str;
    }

    /**
     * Reads each string with getPropertyAsString only when its key is present, so a missing
     * element leaves that field null; a null obj leaves both null.
     */
    LoyaltyCouponInstanceUserProperty(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj != null) {
            SoapObject soapCallBody = (SoapObject) obj;
            if (soapCallBody.hasProperty(PROPERTY_NAME_SOAP_KEY)) {
                this.propertyName = soapCallBody.getPropertyAsString(PROPERTY_NAME_SOAP_KEY);
            }
            if (soapCallBody.hasProperty(PROPERTY_VALUE_ID_SOAP_KEY)) {
                this.propertyValue = soapCallBody.getPropertyAsString(PROPERTY_VALUE_ID_SOAP_KEY);
            }
        }
    }

    /**
     * Reads the name before the value; changing the order here or in writeToParcel alone would
     * swap the two fields.
     */
    protected LoyaltyCouponInstanceUserProperty(Parcel parcel) {
        this.propertyName = parcel.readString();
        this.propertyValue = parcel.readString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.propertyName);
        parcel.writeString(this.propertyValue);
    }
}
