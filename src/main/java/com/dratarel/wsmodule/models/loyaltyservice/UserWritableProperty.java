/*
 * Describes one user property by its name, together with a flag saying whether it is required.
 * ksoap2 can write it, a SOAP response can fill it, and Android can pass it in a Parcel. SOAP
 * output uses two indexed slots, 0 for propertyName and 1 for required, which getProperty,
 * getPropertyInfo and getPropertyCount keep in step. The Parcel constructor and writeToParcel must
 * handle the two fields in the same order.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class UserWritableProperty extends AttributeContainer  implements KvmSerializable, Parcelable {

    /**
     * Element names used by the reading constructor; getPropertyInfo spells the same names out as
     * literals, so a rename must touch both places.
     */
    private static final String PROPERTY_NAME_SOAP_KEY = "propertyName";
    private static final String REQUIRED_SOAP_KEY = "required";
    private String propertyName;
    private Boolean required;
    
	public UserWritableProperty() {
	}
	
	public UserWritableProperty(Parcel parcel){
		// Read order must match writeToParcel: the name first, then the flag. readValue gives back
		// null when a null flag was written, so an unset required survives the round trip.
		this.propertyName = parcel.readString();
		this.required = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
	}
	
	public static final Parcelable.Creator<UserWritableProperty> CREATOR = new Parcelable.Creator<UserWritableProperty>() {
		public UserWritableProperty createFromParcel(Parcel in) {
			return new UserWritableProperty(in);
		}
		
		public UserWritableProperty[] newArray(int size) {
			return new UserWritableProperty[size];
		}
	};
	
	public int describeContents() {
		return 0;
	}
	
	public Object getProperty(int arg0) {

		switch (arg0) {
		case 0:
			return this.propertyName;
		case 1:
			return this.required;
		}

		return null;
	}

	public int getPropertyCount() {
		return 2;
	}

	@SuppressWarnings("rawtypes")
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		switch (index) {
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "propertyName";
			info.namespace = "";
			break;
		case 1:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "required";
			info.namespace = "";
			break;
		}
	}

	public String getPropertyName() {
		return propertyName;
	}

	public Boolean getRequired() {
		return required;
	}

	public void setProperty(int index, Object value) {
		//ignore
	}
	
	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	public void setRequired(Boolean required) {
		this.required = required;
	}
	
	// Reads the fields from a SOAP response object.
	UserWritableProperty(Object soapObject, ExtendedSoapSerializationEnvelope sp) {
		super();
		// A null input leaves both fields null.
		if(soapObject == null) return;
		Object obj = null;
		SoapObject property = (SoapObject) soapObject;

        if(property.hasProperty(PROPERTY_NAME_SOAP_KEY)) {
			this.propertyName = property.getPropertyAsString(PROPERTY_NAME_SOAP_KEY);
        }

        // The assignment inside the condition fetches the value once; a present but null element
        // leaves required unset.
        if(property.hasProperty(REQUIRED_SOAP_KEY) && (obj = property.getProperty(REQUIRED_SOAP_KEY)) != null) {
			if(null != obj && obj.getClass().equals(SoapPrimitive.class)) {
				// Boolean.valueOf ignores case, so "true" or "TRUE" become true, and any other
				// text, such as "1", becomes false.
				if(obj.toString() != null)
					this.required = Boolean.valueOf(obj.toString());
			}
			else if(obj != null && obj instanceof Boolean){
				this.required = (Boolean) obj;
			}
		}
	}
	

	// parcel parts
	public void writeToParcel(Parcel out, int i) {
		out.writeString(this.propertyName);
		out.writeValue(this.required);
	}
}
