package com.dratarel.wsmodule.models.offerfinderservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * SOAP model of one flyer offer region. Index order 0–5 is shared by getProperty, getPropertyInfo
 * and getPropertyCount, so reordering one means reordering all three.
 */
public class RetailerFlyerOffer extends a_2 implements g, Serializable, Parcelable {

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
		// Must equal the highest index handled in getProperty and getPropertyInfo plus one.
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
		// Only info is swapped for p.NullSkip when null; the Integer fields are returned as plain
		// null.
		if (index == 5) {
			if (info == null)
				return p.NullSkip;
			return info;
		}
		// Indices outside 0–5 yield null rather than throwing.
		return null;
	}

	@Override
	public void setProperty(int index, Object value) {
	}

	@Override
	/** Describes the SOAP property at the given index. */
	public void getPropertyInfo(int index, Hashtable properties, n info) {
		if (index == 0) {
			info.e = n.INTEGER_CLASS;
			info.a = "retailerOfferId"; // key
			info.b = "";
		}
		if (index == 1) {
			info.e = n.INTEGER_CLASS;
			info.a = "x"; // key
			info.b = "";
		}
		if (index == 2) {
			info.e = n.INTEGER_CLASS;
			info.a = "y"; // key
			info.b = "";
		}
		if (index == 3) {
			info.e = n.INTEGER_CLASS;
			info.a = "width"; // key
			info.b = "";
		}
		if (index == 4) {
			info.e = n.INTEGER_CLASS;
			info.a = "height"; // key
			info.b = "";
		}
		if (index == 5) {
			info.e = n.STRING_CLASS;
			info.a = "info"; // key
			info.b = "";
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order must match the Parcel constructor's read order exactly. writeValue accepts
		// null Integers, so unset fields come back as null.
		dest.writeValue(retailerOfferId);
		dest.writeValue(x);
		dest.writeValue(y);
		dest.writeValue(width);
		dest.writeValue(height);
		dest.writeString(info);
	}

	/** Reads the fields from a SOAP response object.
	 */
	public RetailerFlyerOffer(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
		if (soapObject == null)
			return;
		// A field stays null when root.i is false for its key, or when its value is neither p nor
		// the expected type.
		o root = (o) soapObject;
		if (root.i("retailerOfferId")) {
			Object j = root.e("retailerOfferId");
			// This is an exact class match, so a subclass of p does not take this branch.
			// Integer.parseInt turns "42" into 42, but "" or "4 2" throws NumberFormatException
			// out of the constructor.
			if (j != null && j.getClass().equals(p.class)) {
				p j2 = (p) j;
				if (j2.toString() != null)
					retailerOfferId = Integer.parseInt(((p) j).toString());
			} else if (j != null && j instanceof Integer) {
				retailerOfferId = (Integer) j;
			}
		}

		if (root.i("x")) {
			Object j = root.e("x");
			if (j != null && j.getClass().equals(p.class)) {
				p j2 = (p) j;
				if (j2.toString() != null)
					x = Integer.parseInt(((p) j).toString());
			} else if (j != null && j instanceof Integer) {
				x = (Integer) j;
			}
		}
		
		if (root.i("y")) {
			Object j = root.e("y");
			if (j != null && j.getClass().equals(p.class)) {
				p j2 = (p) j;
				if (j2.toString() != null)
					y = Integer.parseInt(((p) j).toString());
			} else if (j != null && j instanceof Integer) {
				y = (Integer) j;
			}
		}
		if (root.i("width")) {
			Object j = root.e("width");
			if (j != null && j.getClass().equals(p.class)) {
				p j2 = (p) j;
				if (j2.toString() != null)
					width = Integer.parseInt(((p) j).toString());
			} else if (j != null && j instanceof Integer) {
				width = (Integer) j;
			}
		}
		if (root.i("height")) {
			Object j = root.e("height");
			if (j != null && j.getClass().equals(p.class)) {
				p j2 = (p) j;
				if (j2.toString() != null)
					height = Integer.parseInt(((p) j).toString());
			} else if (j != null && j instanceof Integer) {
				height = (Integer) j;
			}
		}
		if (root.i("info")) {
			Object j = root.e("info");
			if (j != null && j.getClass().equals(p.class)) {
				p j2 = (p) j;
				if (j2.toString() != null)
					info = ((p) j).toString();
			} else if (j != null && j instanceof String) {
				info = (String) j;
			}
		}
	}

	protected RetailerFlyerOffer(Parcel in) {
		// Reads in the same order writeToParcel wrote.
		retailerOfferId = (Integer) in.readValue(Integer.class.getClassLoader());
		x = (Integer) in.readValue(Integer.class.getClassLoader());
		y = (Integer) in.readValue(Integer.class.getClassLoader());
		width = (Integer) in.readValue(Integer.class.getClassLoader());
		height = (Integer) in.readValue(Integer.class.getClassLoader());
		info = in.readString();
	}
	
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
