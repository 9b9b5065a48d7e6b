package com.dratarel.wsmodule.models.offerfinderservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Capabilities;
import com.dratarel.wsmodule.models.Coordinate;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * SOAP model of a shop. Index order 0–17 is shared by getProperty, getPropertyInfo and
 * getPropertyCount, so all three must change together.
 */
public class Shop extends a_2 implements g, Serializable {

	public Shop() {

	}

	@Override
	public int getPropertyCount() {
		// 18 covers indices 0 through 17.
		return 18;
	}

	@Override
	public Object getProperty(int index) {
		if (index == 0) {
			return id;
		}
		if (index == 1) {
			return name;
		}
		if (index == 2) {
			return str;
		}
		if (index == 3) {
			return loc;
		}
		if (index == 4) {
			return zip;
		}
		if (index == 5) {
			return phone;
		}
		if (index == 6) {
			// fax, www, openingHours, imageIds, capabilities and paymentMethods return p.NullSkip
			// when null. Every other field is returned as plain null.
			if (fax == null)
				return (Object) p.NullSkip;
			return fax;
		}
		if (index == 7) {
			if (www == null)
				return (Object) p.NullSkip;
			return www;
		}
		if (index == 8) {
			if (openingHours == null)
				return (Object) p.NullSkip;
			return openingHours;
		}
		if (index == 9) {
			return retailerShopGroup;
		}
		if (index == 10) {
			return logoImageId;
		}
		if (index == 11) {
			if (imageIds == null)
				return (Object) p.NullSkip;
			return imageIds;
		}
		if (index == 12) {
			return description;
		}
		if (index == 13) {
			return coordinate;
		}
		if (index == 14) {
			if (capabilities == null)
				return (Object) p.NullSkip;
			return capabilities;
		}
		if (index == 15) {
			return loyaltyEnabled;
		}
		if (index == 16) {
			return paymentEnabled;
		}
		if (index == 17) {
			if (paymentMethods == null)
				return (Object) p.NullSkip;
			return paymentMethods;
		}
		// Indices outside 0–17 yield null.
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
			info.a = "id"; // key
			info.b = "";
		}
		if (index == 1) {
			info.e = n.STRING_CLASS;
			info.a = "name"; // key
			info.b = "";
		}
		if (index == 2) {
			info.e = n.STRING_CLASS;
			info.a = "str"; // key
			info.b = "";
		}
		if (index == 3) {
			info.e = n.STRING_CLASS;
			info.a = "loc"; // key
			info.b = "";
		}
		if (index == 4) {
			info.e = n.STRING_CLASS;
			info.a = "zip"; // key
			info.b = "";
		}
		if (index == 5) {
			info.e = n.STRING_CLASS;
			info.a = "phone"; // key
			info.b = "";
		}
		if (index == 6) {
			info.e = n.STRING_CLASS;
			info.a = "fax"; // key
			info.b = "";
		}
		if (index == 7) {
			info.e = n.STRING_CLASS;
			info.a = "www"; // key
			info.b = "";
		}
		if (index == 8) {
			info.e = n.STRING_CLASS;
			info.a = "openingHours"; // key
			info.b = "";
		}
		if (index == 9) {
			info.e = n.STRING_CLASS;
			info.a = "retailerShopGroup"; // key
			info.b = "";
		}
		if (index == 10) {
			info.e = n.INTEGER_CLASS;
			info.a = "logoImageId"; // key
			info.b = "";
		}
		if (index == 11) {
			info.e = n.VECTOR_CLASS;
			info.a = "imageIds"; // key
			info.b = "";
		}
		if (index == 12) {
			info.e = n.STRING_CLASS;
			info.a = "description"; // key
			info.b = "";
		}
		if (index == 13) {
			// Unlike the other entries, coordinate is typed with its own model class rather than
			// an n constant.
			info.e = Coordinate.class;
			info.a = "coordinate";
			info.b = "";
		}
		if (index == 14) {
			info.e = n.VECTOR_CLASS;
			info.a = "capabilities";
			info.b = "";
		}
		if (index == 15) {
			info.e = n.BOOLEAN_CLASS;
			info.a = "loyaltyEnabled";
			info.b = "";
		}
		if (index == 16) {
			info.e = n.BOOLEAN_CLASS;
			info.a = "paymentEnabled";
			info.b = "";
		}
		if (index == 17) {
			info.e = n.VECTOR_CLASS;
			info.a = "paymentMethods";
			info.b = "";
		}
	}

	/** Reads the fields from a SOAP response object.
	 */
	public Shop(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
		if (soapObject == null)
			return;
		// A field stays null when root.i is false for its key, or when its value is neither p nor
		// the expected type.
		o root = (o) soapObject;

		if (root.i("id")) {
			Object j = root.e("id");
			// This is an exact class match, so subclasses of p skip this branch. Integer.parseInt
			// turns "12" into 12, while "" or "12a" throws NumberFormatException out of the
			// constructor.
			if (j != null && j.getClass().equals(p.class)) {
				p j2 = (p) j;
				if (j2.toString() != null)
					id = Integer.parseInt(((p) j).toString());
			} else if (j != null && j instanceof Integer) {
				id = (Integer) j;
			}
		}

		if (root.i("name")) {
			Object j = root.e("name");
			if (j != null && j.getClass().equals(p.class)) {
				p j2 = (p) j;
				if (j2.toString() != null)
					name = ((p) j).toString();
			} else if (j != null && j instanceof String) {
				name = (String) j;
			}
		}

		if (root.i("str")) {
			Object j = root.e("str");
			if (j != null && j.getClass().equals(p.class)) {
				p j2 = (p) j;
				if (j2.toString() != null)
					str = ((p) j).toString();
			} else if (j != null && j instanceof String) {
				str = (String) j;
			}
		}

		if (root.i("loc")) {
			Object j = root.e("loc");
			if (j != null && j.getClass().equals(p.class)) {
				p j2 = (p) j;
				if (j2.toString() != null)
					loc = ((p) j).toString();
			} else if (j != null && j instanceof String) {
				loc = (String) j;
			}
		}
		if (root.i("zip")) {
			Object j = root.e("zip");
			if (j != null && j.getClass().equals(p.class)) {
				p j2 = (p) j;
				if (j2.toString() != null)
					zip = ((p) j).toString();
			} else if (j != null && j instanceof String) {
				zip = (String) j;
			}
		}
		if (root.i("phone")) {
			Object j = root.e("phone");
			if (j != null && j.getClass().equals(p.class)) {
				p j2 = (p) j;
				if (j2.toString() != null)
					phone = ((p) j).toString();
			} else if (j != null && j instanceof String) {
				phone = (String) j;
			}
		}
		if (root.i("fax")) {
			Object j = root.e("fax");
			if (j != null && j.getClass().equals(p.class)) {
				p j2 = (p) j;
				if (j2.toString() != null)
					fax = ((p) j).toString();
			} else if (j != null && j instanceof String) {
				fax = (String) j;
			}
		}
		if (root.i("www")) {
			Object j = root.e("www");
			if (j != null && j.getClass().equals(p.class)) {
				p j2 = (p) j;
				if (j2.toString() != null)
					www = ((p) j).toString();
			} else if (j != null && j instanceof String) {
				www = (String) j;
			}
		}
		if (root.i("openingHours")) {
			Object j = root.e("openingHours");
			if (j != null && j.getClass().equals(p.class)) {
				p j2 = (p) j;
				if (j2.toString() != null)
					openingHours = ((p) j).toString();
			} else if (j != null && j instanceof String) {
				openingHours = (String) j;
			}
		}
		if (root.i("retailerShopGroup")) {
			Object j = root.e("retailerShopGroup");
			if (j != null && j.getClass().equals(p.class)) {
				p j2 = (p) j;
				if (j2.toString() != null)
					retailerShopGroup = ((p) j).toString();
			} else if (j != null && j instanceof String) {
				retailerShopGroup = (String) j;
			}
		}
		if (root.i("logoImageId")) {
			Object j = root.e("logoImageId");
			if (j != null && j.getClass().equals(p.class)) {
				p j2 = (p) j;
				if (j2.toString() != null)
					logoImageId = Integer.parseInt(((p) j).toString());
			} else if (j != null && j instanceof Integer) {
				logoImageId = (Integer) j;
			}
		}
		if (root.i("imageIds")) {
			Object j = root.e("imageIds");
			// Built whenever the key is present, even if the value is null. In that case
			// ShopImageIds stays empty rather than null.
			imageIds = new ShopImageIds(j, envelope);
		}
		if (root.i("description")) {
			Object j = root.e("description");
			if (j != null && j.getClass().equals(p.class)) {
				p j2 = (p) j;
				if (j2.toString() != null)
					description = ((p) j).toString();
			} else if (j != null && j instanceof String) {
				description = (String) j;
			}
		}
		if (root.i("coordinate"))
			coordinate = (Coordinate) envelope.get(root.e("coordinate"), Coordinate.class);
		if (root.i("capabilities")) {
			Object j = root.e("capabilities");
			// Built whenever the key is present, whatever the value.
			capabilities = new Capabilities(j, envelope);
		}
		if (root.i("loyaltyEnabled")) {
			Object j = root.e("loyaltyEnabled");
			if (j != null && j.getClass().equals(p.class)) {
				p j2 = (p) j;
				// Boolean.valueOf is true only for "true" in any letter case. "1" or "yes" gives
				// false, and no exception is thrown.
				if (j2.toString() != null)
					loyaltyEnabled = Boolean.valueOf(((p) j).toString());
			} else if (j != null && j instanceof Boolean) {
				loyaltyEnabled = (Boolean) j;
			}
		}
		if (root.i("paymentEnabled")) {
			Object j = root.e("paymentEnabled");
			if (j != null && j.getClass().equals(p.class)) {
				p j2 = (p) j;
				if (j2.toString() != null)
					paymentEnabled = Boolean.valueOf(((p) j).toString());
			} else if (j != null && j instanceof Boolean) {
				paymentEnabled = (Boolean) j;
			}
		}
		if (root.i("paymentMethods")) {
			Object j = root.e("paymentMethods");
			// As with imageIds, a null value gives an empty list, not null.
			paymentMethods = new ShopPaymentMethods(j, envelope);
		}
	}


	public Integer id;
	public String name;
	public String str;
	public String loc;
	public String zip;
	public String phone;
	public String fax;
	public String www;
	public String openingHours;
	public String retailerShopGroup;
	public Integer logoImageId;
	public ShopImageIds imageIds;
	public String description;
	public Coordinate coordinate;
	public Capabilities capabilities;
	public Boolean loyaltyEnabled;
	public Boolean paymentEnabled;
	public ShopPaymentMethods paymentMethods;
}
