/*
 * Advertisement with an id and a text that moves both through ksoap2 SOAP serialization and
 * between Android components as a Parcel. The index methods describe id and text for SOAP output,
 * and the package-private constructor reads them from a SoapObject by name. writeToParcel and the
 * Parcel constructor must handle the same two values in the same order, id first, and CREATOR
 * routes Android's rebuild to that constructor.
 */
package com.dratarel.wsmodule.models.retailerservice;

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

public class Advertisement extends AttributeContainer implements KvmSerializable, Serializable, Parcelable {
    private Integer id;
    private String text;

    public Advertisement() {}


    public Integer getId() {
        return this.id;
    }

    /**
     * Nulls are returned as they stand rather than mapped to SoapPrimitive.NullSkip. The index order must
     * match getPropertyInfo.
     */
    public Object getProperty(int i) {
        if (i == 0) {
            return this.id;
        }
        if (i == 1) {
            return this.text;
        }
        return null;
    }

    public int getPropertyCount() {
        return 2;
    }

    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo soapProperty) {
        if (i == 0) {
            soapProperty.type = PropertyInfo.INTEGER_CLASS;
            soapProperty.name = "id";
            soapProperty.namespace = "";
        }
        if (i == 1) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "text";
            soapProperty.namespace = "";
        }
    }

    public String getText() {
        return this.text;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setProperty(int i, Object o) {

    }

    /**
     * Package-private, so only code in this package can build one from SOAP. Null input leaves
     * both fields null, and any other input must be a SoapObject or the cast throws.
     */
    Advertisement(Object input, ExtendedSoapSerializationEnvelope output) {
        if (input == null)
            return;
        SoapObject root = (SoapObject)input;

        if (root.hasProperty("id"))
        {
            Object j = root.getProperty("id");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j1 = (SoapPrimitive)j;
            if(j1.toString() != null){
            // A non-numeric id text such as "12a" makes parseInt throw NumberFormatException, and
            // text is then never read.
            id = Integer.parseInt(j1.toString());}
				}else if(j!= null && j instanceof Integer){
					id = (Integer) j;
			}
        }
        if (root.hasProperty("text"))
        {
            Object j = root.getProperty("text");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j1 = (SoapPrimitive)j;
            if(j1.toString() != null){
            text = j1.toString();}
				}else if(j!= null && j instanceof String){
					text = (String) j;
			}
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used rather than writeInt so that a null id survives, and the Parcel
        // constructor must read it first with readValue.
        dest.writeValue(this.id);
        dest.writeString(this.text);
    }

    protected Advertisement(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.text = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild Advertisement objects, and newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<Advertisement> CREATOR = new Creator<Advertisement>() {
        @Override
        public Advertisement createFromParcel(Parcel source) {
            return new Advertisement(source);
        }

        @Override
        public Advertisement[] newArray(int size) {
            return new Advertisement[size];
        }
    };
}
