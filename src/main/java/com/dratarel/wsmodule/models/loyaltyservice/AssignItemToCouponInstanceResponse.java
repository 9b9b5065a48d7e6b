/*
 * Carries the article name returned when an item is assigned to a coupon instance. The name is
 * read from a SOAP response and passed between Android components as a Parcelable. The parcel
 * holds one string, written by writeToParcel and read back by the Parcel constructor.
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

public class AssignItemToCouponInstanceResponse extends AttributeContainer implements KvmSerializable, Parcelable {

    public static final Parcelable.Creator<AssignItemToCouponInstanceResponse> CREATOR = new Parcelable.Creator<AssignItemToCouponInstanceResponse>() {

        @Override
        public AssignItemToCouponInstanceResponse createFromParcel(Parcel in) {
            return new AssignItemToCouponInstanceResponse(in);
        }
        @Override
        public AssignItemToCouponInstanceResponse[] newArray(int size) {
            return new AssignItemToCouponInstanceResponse[size];
        }
    };
    private static final String ARTICLE_NAME_SOAP_KEY = "articleName";
    private String articleName;

    public AssignItemToCouponInstanceResponse() {
    }

    /**
     * This constructor is package-private, so only this package parses the response from SOAP. A
     * null argument or a response without an articleName property leaves articleName null.
     */
    AssignItemToCouponInstanceResponse(Object unwrapped, ExtendedSoapSerializationEnvelope envelope) {
        if (unwrapped == null) {
            return;
        }
        SoapObject soapObject = ((SoapObject) unwrapped);
        if (soapObject.hasProperty(ARTICLE_NAME_SOAP_KEY)) {
            // getPropertyAsString stores the property's text form, so a primitive value ends up as
            // its string.
            articleName = soapObject.getPropertyAsString(ARTICLE_NAME_SOAP_KEY);
        }
    }

    public AssignItemToCouponInstanceResponse(Parcel parcel) {
        // readString pairs with writeString and returns null when null was written.
        articleName = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    public int getPropertyCount() {
        return 1;
    }

    public String getArticleName() {
        return articleName;
    }

    public Object getProperty(int index) {
        // The index is ignored, so every index yields articleName, matching the single property
        // reported by getPropertyCount.
        return articleName;
    }

    public void setProperty(int index, Object obj) {
    }

    public void getPropertyInfo(int i, Hashtable hashTable, PropertyInfo propertyInfo) {
        // The type is declared as a string to match the value getProperty returns.
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        propertyInfo.name = ARTICLE_NAME_SOAP_KEY;
        propertyInfo.namespace = "";
    }

    public void setArticleName(String s) {
        articleName = s;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(articleName);
    }
}
