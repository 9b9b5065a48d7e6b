/*
 * Holds a list of UserWritableProperty entries that can travel three ways. ksoap2 writes them as
 * repeated item elements, the package-private constructor reads them from a SOAP response, and
 * Android passes them between components as a Parcelable. Writing and reading the Parcel both go
 * through the Vector's list methods, so the Parcel constructor reads back exactly what
 * writeToParcel wrote, in the same order.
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

public class UserWritableProperties extends Vector<UserWritableProperty> implements KvmSerializable, Parcelable {

	public UserWritableProperties() {
	}
	
	public UserWritableProperties(Parcel parcel){
		// The class loader lets readList locate each element's class and its CREATOR when
		// rebuilding the entries written by writeToParcel.
		parcel.readList(this, UserWritableProperties.class.getClassLoader());
	}
	
	public static final Parcelable.Creator<UserWritableProperties> CREATOR = new Parcelable.Creator<UserWritableProperties>() {
		public UserWritableProperties createFromParcel(Parcel in) {
			return new UserWritableProperties(in);
		}
		
		public UserWritableProperties[] newArray(int size) {
			return new UserWritableProperties[size];
		}
	};
	
	public int describeContents() {
		return 0;
	}
	
	public Object getProperty(int i) {
		return this.get(i);	
	}

	public int getPropertyCount() {
		return this.size();
	}

	@SuppressWarnings("rawtypes")
	public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo prop) {
		// Every entry is written under the same element name, item, whatever the index.
		prop.name = "item";
		prop.type = UserWritableProperty.class;
		prop.namespace = "";
	}

	public void setProperty(int i, Object obj) {
		//ignore
	}
	
	// Reads the list entries from a SOAP response object.
	UserWritableProperties(Object soapObject, ExtendedSoapSerializationEnvelope sp) {
		super();
		if(soapObject == null) return;
		SoapObject object = (SoapObject) soapObject;

		for (int i = 0; i < object.getPropertyCount(); i++) {
			Object property = object.getProperty(i);

			// Null and non-complex children are skipped, so the list can end up with fewer entries
			// than the response has children.
			if (null != property
					&& property instanceof AttributeContainer) {
				UserWritableProperty in = (UserWritableProperty) sp.get((AttributeContainer) property,
						UserWritableProperty.class);

				this.add(in);
			}
		}
	}

	// parcel parts
	public void writeToParcel(Parcel out, int flags) {
		out.writeList(this);	
	}
}
