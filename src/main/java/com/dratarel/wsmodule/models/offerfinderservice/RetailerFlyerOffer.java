/*
 * Maps a six-field offer record between ksoap2 SOAP objects and Android Parcels. For outgoing
 * SOAP, getPropertyCount, getProperty and getPropertyInfo share one index order, 0 retailerOfferId
 * through 5 info, which pairs each value with its element name and type. The SOAP constructor
 * reads the same names back by key. writeToParcel and the Parcel constructor carry the same six
 * fields in one fixed sequence, and Android reaches that constructor through CREATOR.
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

public class RetailerFlyerOffer extends AttributeContainer implements KvmSerializable, Serializable, Parcelable {

	public Integer retailerOfferId;
	public Integer x;
	public Integer y;
	public Integer width;
	public Integer height;
	public String info;

	public RetailerFlyerOffer() {

	}

	@Override
	public int getPropertyCount() {
		// This count must equal the number of indices handled in getProperty and getPropertyInfo,
		// so a new field needs a higher count and a branch at the same index in both methods.
		return 6;
	}

	@Override
	public Object getProperty(int index) {
		if (index == 0) {
			return retailerOfferId;
		}
		if (index == 1) {
			return x;
		}
		if (index == 2) {
			return y;
		}
		if (index == 3) {
			return width;
		}
		if (index == 4) {
			return height;
		}
		// Only info is swapped for SoapPrimitive.NullSkip when null; the Integer fields are returned as plain
		// null.
		if (index == 5) {
			if (info == null)
				return SoapPrimitive.NullSkip;
			return info;
		}
		// Any index outside 0 to 5 gives null.
		return null;
	}

	@Override
	public void setProperty(int index, Object value) {
	}

	@Override
	/** Describes the SOAP property at the given index. */
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// Each name here matches the key the SOAP constructor looks up with hasProperty. An index
		// outside 0 to 5 leaves info unchanged.
		if (index == 0) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "retailerOfferId"; // key
			info.namespace = "";
		}
		if (index == 1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "x"; // key
			info.namespace = "";
		}
		if (index == 2) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "y"; // key
			info.namespace = "";
		}
		if (index == 3) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "width"; // key
			info.namespace = "";
		}
		if (index == 4) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "height"; // key
			info.namespace = "";
		}
		if (index == 5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "info"; // key
			info.namespace = "";
		}
	}

	@Override
	public int describeContents() {
		// Zero declares that the parcel holds no file descriptors or other special objects.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue tags each Integer with its type, so a null field is written as a null marker
		// and read back as null. The order of these writes must match the order of reads in the
		// Parcel constructor.
		dest.writeValue(retailerOfferId);
		dest.writeValue(x);
		dest.writeValue(y);
		dest.writeValue(width);
		dest.writeValue(height);
		// writeString also accepts null, which readString returns as null.
		dest.writeString(info);
	}

	/** Reads the fields from a SOAP response object.
	 */
	public RetailerFlyerOffer(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
		// A null response leaves every field null. Any non-null value must be a SoapObject, or the
		// cast below throws ClassCastException.
		if (soapObject == null)
			return;
		// A field stays null when root.hasProperty is false for its key, or when its value is neither SoapPrimitive nor
		// the expected type.
		SoapObject root = (SoapObject) soapObject;
		if (root.hasProperty("retailerOfferId")) {
			Object j = root.getProperty("retailerOfferId");
			// This is an exact class match, so a subclass of SoapPrimitive does not take this branch.
			// Integer.parseInt turns "42" into 42, but "" or "4 2" throws NumberFormatException
			// out of the constructor.
			if (j != null && j.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString() != null)
					retailerOfferId = Integer.parseInt(((SoapPrimitive) j).toString());
			} else if (j != null && j instanceof Integer) {
				retailerOfferId = (Integer) j;
			}
		}

		// x, y, width and height follow the same steps as retailerOfferId: the text of a
		// SoapPrimitive is parsed with Integer.parseInt, and an Integer is taken as it is.
		if (root.hasProperty("x")) {
			Object j = root.getProperty("x");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString() != null)
					x = Integer.parseInt(((SoapPrimitive) j).toString());
			} else if (j != null && j instanceof Integer) {
				x = (Integer) j;
			}
		}
		
		if (root.hasProperty("y")) {
			Object j = root.getProperty("y");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString() != null)
					y = Integer.parseInt(((SoapPrimitive) j).toString());
			} else if (j != null && j instanceof Integer) {
				y = (Integer) j;
			}
		}
		if (root.hasProperty("width")) {
			Object j = root.getProperty("width");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString() != null)
					width = Integer.parseInt(((SoapPrimitive) j).toString());
			} else if (j != null && j instanceof Integer) {
				width = (Integer) j;
			}
		}
		if (root.hasProperty("height")) {
			Object j = root.getProperty("height");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString() != null)
					height = Integer.parseInt(((SoapPrimitive) j).toString());
			} else if (j != null && j instanceof Integer) {
				height = (Integer) j;
			}
		}
		if (root.hasProperty("info")) {
			Object j = root.getProperty("info");
			// Unlike the integer fields, info copies the text without parsing, so no text at this
			// key can throw here.
			if (j != null && j.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString() != null)
					info = ((SoapPrimitive) j).toString();
			} else if (j != null && j instanceof String) {
				info = (String) j;
			}
		}
	}

	protected RetailerFlyerOffer(Parcel in) {
		// These reads run in the same order as the writes in writeToParcel. Integer's class loader
		// is enough because each readValue here restores only an Integer or null.
		retailerOfferId = (Integer) in.readValue(Integer.class.getClassLoader());
		x = (Integer) in.readValue(Integer.class.getClassLoader());
		y = (Integer) in.readValue(Integer.class.getClassLoader());
		width = (Integer) in.readValue(Integer.class.getClassLoader());
		height = (Integer) in.readValue(Integer.class.getClassLoader());
		info = in.readString();
	}
	
	/**
	 * Android looks up this static CREATOR field to rebuild instances from a Parcel, and newArray
	 * sizes typed arrays for the same purpose.
	 */
	public static final Parcelable.Creator<RetailerFlyerOffer> CREATOR = new Parcelable.Creator<RetailerFlyerOffer>() {
		@Override
		public RetailerFlyerOffer createFromParcel(Parcel source) {
			return new RetailerFlyerOffer(source);
		}

		@Override
		public RetailerFlyerOffer[] newArray(int size) {
			return new RetailerFlyerOffer[size];
		}
	};
}
