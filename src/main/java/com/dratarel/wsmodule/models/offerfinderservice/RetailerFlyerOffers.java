/*
 * Holds an ordered list of RetailerFlyerOffer items that works both as a ksoap2 array and as an
 * Android Parcelable. For SOAP, each element becomes one property at its list index, and every
 * element shares the name retailerFlyerOffer. The SOAP constructor fills the list by handing each
 * complex child to envelope.get. writeToParcel and the Parcel constructor pass the whole list
 * through writeList and readList.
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

public class RetailerFlyerOffers extends Vector<RetailerFlyerOffer> implements KvmSerializable, Parcelable{

	public RetailerFlyerOffers() {
	}
	
	@Override
	public int getPropertyCount() {
		return this.size();
	}

	@Override
	public Object getProperty(int index) {
		// Vector.get throws ArrayIndexOutOfBoundsException for an index at or beyond size().
		return get(index);
	}

	@Override
	public void setProperty(int index, Object value) {
		return;
	}

	@Override
	/** Describes each element of the list as a retailerFlyerOffer property.
   */
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {

		// The same name and type hold for every index, because every element is a
		// RetailerFlyerOffer.
		info.name = "retailerFlyerOffer";//key
		info.type = RetailerFlyerOffer.class;

		info.namespace = "" ;

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeList writes each element with writeValue, which stores each RetailerFlyerOffer as a
		// Parcelable for readList to rebuild.
		dest.writeList(this);
	}

	/** Builds the list from a SOAP response, reading each complex child through the envelope.
   */
	public RetailerFlyerOffers(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
		if(soapObject == null)
			return;
		SoapObject root = (SoapObject)soapObject;

		for(int i=0;i<root.getPropertyCount();i++)
		{
			Object j = root.getProperty(i);
			if(j == null){continue;}
			// Null children and children that are not AttributeContainer are skipped. The rest keep their SOAP
			// order.
			if(j instanceof AttributeContainer)
			{
				this.add((RetailerFlyerOffer)envelope.get((AttributeContainer)root.getProperty(i), RetailerFlyerOffer.class));
			}
		}
	}

	protected RetailerFlyerOffers(Parcel in) {
		// Passing RetailerFlyerOffer's class loader lets readList find that class when it rebuilds
		// each element.
		in.readList(this, RetailerFlyerOffer.class.getClassLoader());
	}

	public static final Parcelable.Creator<RetailerFlyerOffers> CREATOR = new Parcelable.Creator<RetailerFlyerOffers>() {
		@Override
		public RetailerFlyerOffers createFromParcel(Parcel source) {
			return new RetailerFlyerOffers(source);
		}

		@Override
		public RetailerFlyerOffers[] newArray(int size) {
			return new RetailerFlyerOffers[size];
		}
	};
	
}
