/*
 * Holds a user's profile (email, title, names, postal address, country code and birthday) and maps
 * it to and from SOAP through ksoap2's KvmSerializable protocol. For output, getPropertyCount
 * bounds the indexes to 0 through 9. getProperty and getPropertyInfo must agree index by index on
 * the order email, title, firstName, lastName, addressStreet, addressStreetNumber, city,
 * postalCode, countryCode, birthday. Optional fields are replaced by SoapPrimitive.NullSkip when
 * null, so the serializer leaves their elements out. The package-private constructor reads each
 * field from a parsed SoapObject and converts title and birthday text through helper types.
 */
package com.dratarel.wsmodule.models.userservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Helper;
import com.dratarel.wsmodule.models.Title;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

public class UserInfo extends AttributeContainer implements KvmSerializable, Serializable
{
	private String email;
	/**
	 * Sent as its toString text and read back by passing the text to Title.fromString.
	 */
	private Title title;
	private String firstName;
	private String lastName;
	private String addressStreet;
	private String addressStreetNumber;
	private String city;
	private String postalCode;
	private String countryCode;
	/**
	 * Sent as the Date object itself when set; incoming text goes through
	 * Helper.ConvertFromWebService.
	 */
	private Date birthday;

	public UserInfo()
	{
	}
	public String getAddressStreet()
	{
		return this.addressStreet;
	}

	public String getAddressStreetNumber()
	{
		return this.addressStreetNumber;
	}

	public Date getBirthday()
	{
		return this.birthday;
	}

	public String getCity()
	{
		return this.city;
	}

	public String getCountryCode()
	{
		return this.countryCode;
	}

	public String getEmail()
	{
		return this.email;
	}

	public String getFirstName()
	{
		return this.firstName;
	}

	public String getLastName()
	{
		return this.lastName;
	}

	public String getPostalCode()
	{
		return this.postalCode;
	}

	public Object getProperty(int propertyIndex)
	{
		if (propertyIndex == 0) return this.email;
		// A null title becomes NullSkip, so the title element is left out rather than sent empty;
		// a set title is sent as its toString text.
		if (propertyIndex == 1) return this.title != null ? this.title.toString() : SoapPrimitive.NullSkip;
		// firstName and lastName, like email, are returned as they are even when null, so unlike
		// the optional fields they are never replaced by NullSkip.
		if (propertyIndex == 2) return this.firstName;
		if (propertyIndex == 3) return this.lastName;
		// The address, city, postal, country and birthday fields map null to NullSkip in the same
		// way as title.
		if (propertyIndex == 4) return this.addressStreet == null?SoapPrimitive.NullSkip : this.addressStreet;
		if (propertyIndex == 5) return this.addressStreetNumber == null?SoapPrimitive.NullSkip : this.addressStreetNumber;
		if (propertyIndex == 6) return this.city == null?SoapPrimitive.NullSkip : this.city;
		if (propertyIndex == 7) return this.postalCode == null?SoapPrimitive.NullSkip : this.postalCode;
		if (propertyIndex == 8) return this.countryCode == null?SoapPrimitive.NullSkip : this.countryCode;
		if (propertyIndex == 9) return this.birthday == null?SoapPrimitive.NullSkip : this.birthday;
		// Indexes outside 0..9 return null.
		return null;
	}

	/**
	 * Each index sets the element name and type for the matching getProperty value, and unknown
	 * indexes leave propertyInfo as passed in. Title is declared as a string because getProperty
	 * sends its text form.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable props, PropertyInfo propertyInfo)
	{
		if (propertyIndex == 0)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "email";
			propertyInfo.namespace = "";
		}
		if (propertyIndex == 1)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "title";
			propertyInfo.namespace = "";
		}
		if (propertyIndex == 2)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "firstName";
			propertyInfo.namespace = "";
		}
		if (propertyIndex == 3)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "lastName";
			propertyInfo.namespace = "";
		}
		if (propertyIndex == 4)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "addressStreet";
			propertyInfo.namespace = "";
		}
		if (propertyIndex == 5)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "addressStreetNumber";
			propertyInfo.namespace = "";
		}
		if (propertyIndex == 6)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "city";
			propertyInfo.namespace = "";
		}
		if (propertyIndex == 7)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "postalCode";
			propertyInfo.namespace = "";
		}
		if (propertyIndex == 8)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "countryCode";
			propertyInfo.namespace = "";
		}
		if (propertyIndex == 9)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "birthday";
			propertyInfo.namespace = "";
		}
	}

	public int getPropertyCount()
	{
		return 10;
	}

	public Title getTitle()
	{
		return this.title;
	}

	public void setAddressStreet(String pAddressStreet)
	{
		this.addressStreet = pAddressStreet;
	}

	public void setAddressStreetNumber(String pAddressStreetNumber)
	{
		this.addressStreetNumber = pAddressStreetNumber;
	}

	public void setBirthday(Date pBirthday)
	{
		this.birthday = pBirthday;
	}

	public void setCity(String pCity)
	{
		this.city = pCity;
	}

	public void setCountryCode(String pCountryCode)
	{
		this.countryCode = pCountryCode;
	}

	public void setEmail(String pEmail)
	{
		this.email = pEmail;
	}

	public void setFirstName(String pFirstName)
	{
		this.firstName = pFirstName;
	}

	public void setLastName(String pLastName)
	{
		this.lastName = pLastName;
	}

	public void setPostalCode(String pPostalCode)
	{
		this.postalCode = pPostalCode;
	}

	public void setTitle(Title pTitle)
	{
		this.title = pTitle;
	}

    public void setProperty(int propertyIndex, Object value)
    {
    }

	/**
	 * A null soapObject leaves every field null. A field is set only if its element is present and
	 * holds either a SoapPrimitive, whose text is used or converted, or a value already of the
	 * field's type; anything else leaves that field null.
	 */
	UserInfo(Object soapObject, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapObject == null) { return; }
		SoapObject call = (SoapObject)soapObject;
		// Fields are read independently, so a response missing some elements still fills the
		// others.
		if (call.hasProperty("email"))
		{
			Object j = call.getProperty("email");
			if (j != null && j.getClass().equals(SoapPrimitive.class))
			{
				if (j.toString() != null) this.email = j.toString();
			}
			else if (j != null && j instanceof String)
			{
				this.email = (String)j;
			}
		}
		if (call.hasProperty("title"))
		{
			Object j = call.getProperty("title");
			// Title text goes through Title.fromString, and a value already decoded as a Title is
			// taken as is.
			if (j != null && j.getClass().equals(SoapPrimitive.class))
			{
				if (j.toString() != null) this.title = Title.fromString(j.toString());
			}
			else if (j != null && j instanceof Title)
			{
				this.title = (Title)j;
			}
		}
		if (call.hasProperty("firstName"))
		{
			Object j = call.getProperty("firstName");
			if (j != null && j.getClass().equals(SoapPrimitive.class))
			{
				if (j.toString() != null) this.firstName = j.toString();
			}
			else if (j != null && j instanceof String)
			{
				this.firstName = (String)j;
			}
		}
		if (call.hasProperty("lastName"))
		{
			Object j = call.getProperty("lastName");
			if (j != null && j.getClass().equals(SoapPrimitive.class))
			{
				if (j.toString() != null) this.lastName = j.toString();
			}
			else if (j != null && j instanceof String)
			{
				this.lastName = (String)j;
			}
		}
		if (call.hasProperty("addressStreet"))
		{
			Object j = call.getProperty("addressStreet");
			if (j != null && j.getClass().equals(SoapPrimitive.class))
			{
				if (j.toString() != null) this.addressStreet = j.toString();
			}
			else if (j != null && j instanceof String)
			{
				this.addressStreet = (String)j;
			}
		}
		if (call.hasProperty("addressStreetNumber"))
		{
			Object j = call.getProperty("addressStreetNumber");
			if (j != null && j.getClass().equals(SoapPrimitive.class))
			{
				if (j.toString() != null)
					this.addressStreetNumber = j.toString();
			}
			else if (j != null && j instanceof String)
			{
				this.addressStreetNumber = (String)j;
			}
		}
		if (call.hasProperty("city"))
		{
			Object j = call.getProperty("city");
			if (j != null && j.getClass().equals(SoapPrimitive.class))
			{
				if (j.toString() != null) this.city = j.toString();
			}
			else if (j != null && j instanceof String)
			{
				this.city = (String)j;
			}
		}
		if (call.hasProperty("postalCode"))
		{
			Object j = call.getProperty("postalCode");
			if (j != null && j.getClass().equals(SoapPrimitive.class))
			{
				if (j.toString() != null) this.postalCode = j.toString();
			}
			else if (j != null && j instanceof String)
			{
				this.postalCode = (String)j;
			}
		}
		if (call.hasProperty("countryCode"))
		{
			Object j = call.getProperty("countryCode");
			if (j != null && j.getClass().equals(SoapPrimitive.class))
			{
				if (j.toString() != null) this.countryCode = j.toString();
			}
			else if (j != null && j instanceof String)
			{
				this.countryCode = (String)j;
			}
		}
		if (call.hasProperty("birthday"))
		{
			Object j = call.getProperty("birthday");
			if (j != null && j.getClass().equals(SoapPrimitive.class))
			{
				// The birthday text is handed to Helper.ConvertFromWebService to become a Date,
				// and a value already decoded as a Date is used directly.
				if (j.toString() != null)
					this.birthday = Helper.ConvertFromWebService(j.toString());
			}
			else if (j != null && j instanceof Date)
			{
				this.birthday = (Date)j;
			}
		}
	}
}
