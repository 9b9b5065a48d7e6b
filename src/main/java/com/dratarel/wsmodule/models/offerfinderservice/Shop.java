/*
 * Maps an eighteen-field shop record from a ksoap2 response into public fields and exposes it
 * again as SOAP properties. getPropertyCount, getProperty and getPropertyInfo share one index
 * order, 0 id through 17 paymentMethods, which fixes each value's element name and type. The SOAP
 * constructor reads scalar fields by key and parses integers and booleans from text. It hands the
 * list and object fields to ShopImageIds, Capabilities, ShopPaymentMethods and envelope.get.
 */
package com.dratarel.wsmodule.models.offerfinderservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Capabilities;
import com.dratarel.wsmodule.models.Coordinate;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class Shop extends AttributeContainer implements KvmSerializable, Serializable {

	public Shop() {

	}

	@Override
	public int getPropertyCount() {
		// This count must equal the number of indices handled in getProperty and getPropertyInfo,
		// so a new field needs a higher count and a branch at the same index in both methods.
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
			// fax, www, openingHours, imageIds, capabilities and paymentMethods return SoapPrimitive.NullSkip
			// when null. Every other field is returned as plain null.
			if (fax == null)
				return SoapPrimitive.NullSkip;
			return fax;
		}
		if (index == 7) {
			if (www == null)
				return SoapPrimitive.NullSkip;
			return www;
		}
		if (index == 8) {
			if (openingHours == null)
				return SoapPrimitive.NullSkip;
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
				return SoapPrimitive.NullSkip;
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
				return SoapPrimitive.NullSkip;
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
				return SoapPrimitive.NullSkip;
			return paymentMethods;
		}
		// Any index outside 0 to 17 gives null.
		return null;
	}

	@Override
	public void setProperty(int index, Object value) {
	}

	@Override
	/** Describes the SOAP property at the given index. */
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// Each name here matches the key the SOAP constructor looks up with hasProperty. An index
		// outside 0 to 17 leaves info unchanged.
		if (index == 0) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "id"; // key
			info.namespace = "";
		}
		if (index == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "name"; // key
			info.namespace = "";
		}
		if (index == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "str"; // key
			info.namespace = "";
		}
		if (index == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "loc"; // key
			info.namespace = "";
		}
		if (index == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "zip"; // key
			info.namespace = "";
		}
		if (index == 5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "phone"; // key
			info.namespace = "";
		}
		if (index == 6) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "fax"; // key
			info.namespace = "";
		}
		if (index == 7) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "www"; // key
			info.namespace = "";
		}
		if (index == 8) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "openingHours"; // key
			info.namespace = "";
		}
		if (index == 9) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "retailerShopGroup"; // key
			info.namespace = "";
		}
		if (index == 10) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "logoImageId"; // key
			info.namespace = "";
		}
		if (index == 11) {
			// getProperty returns the ShopImageIds list itself for this index, and that list
			// describes each of its elements through its own getPropertyInfo as imageId.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "imageIds"; // key
			info.namespace = "";
		}
		if (index == 12) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "description"; // key
			info.namespace = "";
		}
		if (index == 13) {
			// Unlike the other entries, coordinate is typed with its own model class rather than
			// a PropertyInfo constant.
			info.type = Coordinate.class;
			info.name = "coordinate";
			info.namespace = "";
		}
		if (index == 14) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "capabilities";
			info.namespace = "";
		}
		if (index == 15) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "loyaltyEnabled";
			info.namespace = "";
		}
		if (index == 16) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "paymentEnabled";
			info.namespace = "";
		}
		if (index == 17) {
			// As with imageIds, the ShopPaymentMethods list itself is returned, and each of its
			// elements is described as paymentMethod.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "paymentMethods";
			info.namespace = "";
		}
	}

	/** Reads the fields from a SOAP response object.
	 */
	public Shop(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
		// A null response leaves every field null. Any non-null value must be a SoapObject, or the
		// cast below throws ClassCastException.
		if (soapObject == null)
			return;
		// A field stays null when root.hasProperty is false for its key, or when its value is neither SoapPrimitive nor
		// the expected type.
		SoapObject root = (SoapObject) soapObject;

		if (root.hasProperty("id")) {
			Object j = root.getProperty("id");
			// This is an exact class match, so subclasses of SoapPrimitive skip this branch. Integer.parseInt
			// turns "12" into 12, while "" or "12a" throws NumberFormatException out of the
			// constructor.
			if (j != null && j.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString() != null)
					id = Integer.parseInt(((SoapPrimitive) j).toString());
			} else if (j != null && j instanceof Integer) {
				id = (Integer) j;
			}
		}

		// name, str, loc, zip, phone, fax, www, openingHours, retailerShopGroup and description
		// copy the text of a SoapPrimitive without parsing, so no text can throw for them.
		if (root.hasProperty("name")) {
			Object j = root.getProperty("name");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString() != null)
					name = ((SoapPrimitive) j).toString();
			} else if (j != null && j instanceof String) {
				name = (String) j;
			}
		}

		if (root.hasProperty("str")) {
			Object j = root.getProperty("str");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString() != null)
					str = ((SoapPrimitive) j).toString();
			} else if (j != null && j instanceof String) {
				str = (String) j;
			}
		}

		if (root.hasProperty("loc")) {
			Object j = root.getProperty("loc");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString() != null)
					loc = ((SoapPrimitive) j).toString();
			} else if (j != null && j instanceof String) {
				loc = (String) j;
			}
		}
		if (root.hasProperty("zip")) {
			Object j = root.getProperty("zip");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString() != null)
					zip = ((SoapPrimitive) j).toString();
			} else if (j != null && j instanceof String) {
				zip = (String) j;
			}
		}
		if (root.hasProperty("phone")) {
			Object j = root.getProperty("phone");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString() != null)
					phone = ((SoapPrimitive) j).toString();
			} else if (j != null && j instanceof String) {
				phone = (String) j;
			}
		}
		if (root.hasProperty("fax")) {
			Object j = root.getProperty("fax");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString() != null)
					fax = ((SoapPrimitive) j).toString();
			} else if (j != null && j instanceof String) {
				fax = (String) j;
			}
		}
		if (root.hasProperty("www")) {
			Object j = root.getProperty("www");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString() != null)
					www = ((SoapPrimitive) j).toString();
			} else if (j != null && j instanceof String) {
				www = (String) j;
			}
		}
		if (root.hasProperty("openingHours")) {
			Object j = root.getProperty("openingHours");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString() != null)
					openingHours = ((SoapPrimitive) j).toString();
			} else if (j != null && j instanceof String) {
				openingHours = (String) j;
			}
		}
		if (root.hasProperty("retailerShopGroup")) {
			Object j = root.getProperty("retailerShopGroup");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString() != null)
					retailerShopGroup = ((SoapPrimitive) j).toString();
			} else if (j != null && j instanceof String) {
				retailerShopGroup = (String) j;
			}
		}
		// logoImageId is parsed like id: "7" gives 7, while non-numeric text throws
		// NumberFormatException out of the constructor.
		if (root.hasProperty("logoImageId")) {
			Object j = root.getProperty("logoImageId");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString() != null)
					logoImageId = Integer.parseInt(((SoapPrimitive) j).toString());
			} else if (j != null && j instanceof Integer) {
				logoImageId = (Integer) j;
			}
		}
		if (root.hasProperty("imageIds")) {
			Object j = root.getProperty("imageIds");
			// The list is built even when the value is null, and then ShopImageIds returns an
			// empty list, so imageIds stays null only when the key is absent. A non-null value
			// must be a SoapObject, or the cast in ShopImageIds throws ClassCastException.
			imageIds = new ShopImageIds(j, envelope);
		}
		if (root.hasProperty("description")) {
			Object j = root.getProperty("description");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString() != null)
					description = ((SoapPrimitive) j).toString();
			} else if (j != null && j instanceof String) {
				description = (String) j;
			}
		}
		if (root.hasProperty("coordinate"))
			coordinate = (Coordinate) envelope.get(root.getProperty("coordinate"), Coordinate.class);
		if (root.hasProperty("capabilities")) {
			Object j = root.getProperty("capabilities");
			// As with imageIds, a Capabilities object is constructed whenever the key is present,
			// and the value is passed on even when it is null.
			capabilities = new Capabilities(j, envelope);
		}
		if (root.hasProperty("loyaltyEnabled")) {
			Object j = root.getProperty("loyaltyEnabled");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString() != null)
					loyaltyEnabled = Boolean.valueOf(((SoapPrimitive) j).toString());
			} else if (j != null && j instanceof Boolean) {
				loyaltyEnabled = (Boolean) j;
			}
		}
		if (root.hasProperty("paymentEnabled")) {
			Object j = root.getProperty("paymentEnabled");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString() != null)
					paymentEnabled = Boolean.valueOf(((SoapPrimitive) j).toString());
			} else if (j != null && j instanceof Boolean) {
				paymentEnabled = (Boolean) j;
			}
		}
		if (root.hasProperty("paymentMethods")) {
			Object j = root.getProperty("paymentMethods");
			// Null handling matches imageIds: a null value gives an empty ShopPaymentMethods, and
			// a non-null value must be a SoapObject.
			paymentMethods = new ShopPaymentMethods(j, envelope);
		}
	}


	/**
	 * The fields are declared in property index order, 0 to 17, but only the index branches above
	 * decide how each one is serialized.
	 */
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
