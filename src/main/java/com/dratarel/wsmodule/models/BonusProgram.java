/*
 * Holds one bonus program record and maps it to and from SOAP through ksoap2. On output, the
 * serializer takes nine slots from getPropertyCount, then reads each slot's name and type from
 * getPropertyInfo and its value from getProperty, so the two index ladders must stay aligned. On
 * input, the two-argument constructor reads each field by element name from a SoapObject. It
 * accepts either a SoapPrimitive whose text it parses or a value already of the target type, and
 * hands the nested loyalty card to the envelope.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.loyaltyservice.LoyaltyCard;
import com.dratarel.wsmodule.models.loyaltyservice.LoyaltyProvider;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class BonusProgram extends AttributeContainer implements KvmSerializable, Serializable
{
	/**
	 * Fields stay null until a setter or the SOAP constructor fills them, and a field whose
	 * element is absent from the response stays null.
	 */
	private Integer id;
	private LoyaltyProvider identifier;
	private String name;
	private String pointsName;
	private String couponsName;
	private String giftCertificatesName;
	private String newsName;
	private Integer logoImageId;
	private LoyaltyCard customerLoyaltyCard;

	public BonusProgram ()
	{
	}

	public String getCouponsName ()
	{
		return couponsName;
	}

	public LoyaltyCard getCustomerLoyaltyCard ()
	{
		return customerLoyaltyCard;
	}

	public String getGiftCertificatesName ()
	{
		return giftCertificatesName;
	}

	public Integer getId ()
	{
		return id;
	}

	public LoyaltyProvider getIdentifier ()
	{
		return identifier;
	}

	public Integer getLogoImageId ()
	{
		return logoImageId;
	}

	public String getName ()
	{
		return name;
	}

	public String getNewsName ()
	{
		return newsName;
	}

	public String getPointsName ()
	{
		return pointsName;
	}

	/**
	 * Slot order here is the wire order: 0 id, 1 identifier, 2 name, 3 to 6 the four display
	 * names, 7 logoImageId, 8 customerLoyaltyCard. Any index outside 0 to 8 falls through to null.
	 */
	@Override
	public Object getProperty (int index)
	{

		if (index == 0)
		{
			// id, name and customerLoyaltyCard are returned as they are, so a null one reaches the
			// serializer as null instead of being skipped like the optional slots.
			return id;
		}

		// The enum travels as its toString text, and the constructor turns that text back with
		// LoyaltyProvider.fromString, so the two must stay in step.
		if (index == 1)
		{

			// NullSkip leaves the element out of the request
			if (identifier != null)
				return identifier.toString();
			return SoapPrimitive.NullSkip;

		}

		if (index == 2)
		{
			return name;
		}

		if (index == 3)
		{

			if (pointsName == null)
				return SoapPrimitive.NullSkip;
			return pointsName;

		}

		if (index == 4)
		{

			if (couponsName == null)
				return SoapPrimitive.NullSkip;
			return couponsName;

		}

		if (index == 5)
		{

			if (giftCertificatesName == null)
				return SoapPrimitive.NullSkip;
			return giftCertificatesName;

		}

		if (index == 6)
		{

			if (newsName == null)
				return SoapPrimitive.NullSkip;
			return newsName;

		}

		if (index == 7)
		{

			if (logoImageId == null)
				return SoapPrimitive.NullSkip;
			return logoImageId;

		}

		if (index == 8)
		{
			return customerLoyaltyCard;
		}
		return null;
	}

	/**
	 * Must equal the number of slots handled by getProperty and getPropertyInfo.
	 */
	@Override
	public int getPropertyCount ()
	{
		return 9;
	}

	/**
	 * Sets each slot's element name and type, all in the empty namespace. identifier is declared
	 * STRING_CLASS because getProperty sends its text, not the enum. An unknown index leaves info
	 * untouched.
	 */
	@SuppressWarnings ("rawtypes")
	@Override
	public void getPropertyInfo (int index, Hashtable table, PropertyInfo info)
	{
		if (index == 0)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "id";
			info.namespace = "";
		}
		if (index == 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "identifier";
			info.namespace = "";
		}
		if (index == 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "name";
			info.namespace = "";
		}
		if (index == 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "pointsName";
			info.namespace = "";
		}
		if (index == 4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "couponsName";
			info.namespace = "";
		}
		if (index == 5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "giftCertificatesName";
			info.namespace = "";
		}
		if (index == 6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "newsName";
			info.namespace = "";
		}
		if (index == 7)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "logoImageId";
			info.namespace = "";
		}
		if (index == 8)
		{
			// The card is declared with its own class so the serializer treats it as a nested
			// object.
			info.type = LoyaltyCard.class;
			info.name = "customerLoyaltyCard";
			info.namespace = "";
		}
	}

	public void setCouponsName (String couponsName)
	{
		this.couponsName = couponsName;
	}

	public void setCustomerLoyaltyCard (LoyaltyCard customerLoyaltyCard)
	{
		this.customerLoyaltyCard = customerLoyaltyCard;
	}

	public void setGiftCertificatesName (String giftCertificatesName)
	{
		this.giftCertificatesName = giftCertificatesName;
	}

	public void setId (Integer id)
	{
		this.id = id;
	}

	public void setIdentifier (LoyaltyProvider identifier)
	{
		this.identifier = identifier;
	}

	public void setLogoImageId (Integer logoImageId)
	{
		this.logoImageId = logoImageId;
	}

	public void setName (String name)
	{
		this.name = name;
	}

	public void setNewsName (String newsName)
	{
		this.newsName = newsName;
	}

	public void setPointsName (String pointsName)
	{
		this.pointsName = pointsName;
	}

	@Override
	public void setProperty (int index, Object value)
	{
	}

	/**
	 * Builds the object from a parsed response, and null input yields an instance with every field
	 * null. Each element is read only if present. A value that is neither a plain SoapPrimitive
	 * nor already the field's type is ignored and leaves the field null.
	 */
	BonusProgram (Object soap_object, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soap_object == null)
			return;
		SoapObject obj = (SoapObject) soap_object;
		if (obj.hasProperty ("id"))
		{
			Object j = obj.getProperty ("id");
			// Exact class match, so only a plain SoapPrimitive takes the text path. For text "42"
			// id becomes 42. Non-numeric text makes Integer.parseInt throw NumberFormatException,
			// which leaves the constructor.
			if (j != null && j.getClass ().equals (SoapPrimitive.class))
			{
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString () != null)
					id = Integer.parseInt (j2.toString ());
			}
			else if (j != null && j instanceof Integer)
			{
				id = (Integer) j;
			}

		}
		if (obj.hasProperty ("identifier"))
		{
			Object j = obj.getProperty ("identifier");
			if (j != null && j.getClass ().equals (SoapPrimitive.class))
			{
				SoapPrimitive j2 = (SoapPrimitive) j;
				// fromString is the counterpart of the toString used in getProperty slot 1.
				if (j2.toString () != null)
					identifier = LoyaltyProvider.fromString (j2.toString ());
			}
			else if (j != null && j instanceof LoyaltyProvider)
			{
				identifier = (LoyaltyProvider) j;
			}

		}
		if (obj.hasProperty ("name"))
		{
			Object j = obj.getProperty ("name");
			if (j != null && j.getClass ().equals (SoapPrimitive.class))
			{
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString () != null)
					name = j2.toString ();
			}
			else if (j != null && j instanceof String)
			{
				name = (String) j;
			}

		}
		if (obj.hasProperty ("pointsName"))
		{
			Object j = obj.getProperty ("pointsName");
			if (j != null && j.getClass ().equals (SoapPrimitive.class))
			{
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString () != null)
					pointsName = j2.toString ();
			}
			else if (j != null && j instanceof String)
			{
				pointsName = (String) j;
			}

		}
		if (obj.hasProperty ("couponsName"))
		{
			Object j = obj.getProperty ("couponsName");
			if (j != null && j.getClass ().equals (SoapPrimitive.class))
			{
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString () != null)
					couponsName = j2.toString ();
			}
			else if (j != null && j instanceof String)
			{
				couponsName = (String) j;
			}

		}
		if (obj.hasProperty ("giftCertificatesName"))
		{
			Object j = obj.getProperty ("giftCertificatesName");
			if (j != null && j.getClass ().equals (SoapPrimitive.class))
			{
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString () != null)
					giftCertificatesName = j2.toString ();
			}
			else if (j != null && j instanceof String)
			{
				giftCertificatesName = (String) j;
			}

		}
		if (obj.hasProperty ("newsName"))
		{
			Object j = obj.getProperty ("newsName");
			if (j != null && j.getClass ().equals (SoapPrimitive.class))
			{
				SoapPrimitive j2 = (SoapPrimitive) j;
				if (j2.toString () != null)
					newsName = j2.toString ();
			}
			else if (j != null && j instanceof String)
			{
				newsName = (String) j;
			}

		}
		if (obj.hasProperty ("logoImageId"))
		{
			Object j = obj.getProperty ("logoImageId");
			if (j != null && j.getClass ().equals (SoapPrimitive.class))
			{
				SoapPrimitive j2 = (SoapPrimitive) j;
				// Parsed like id, so text "7" yields 7.
				if (j2.toString () != null)
					logoImageId = Integer.parseInt (j2.toString ());
			}
			else if (j != null && j instanceof Integer)
			{
				logoImageId = (Integer) j;
			}

		}
		if (obj.hasProperty ("customerLoyaltyCard"))
		{
			// The card is not parsed here. The raw property goes to envelope.get with
			// LoyaltyCard.class and the result is cast, so the conversion rules live in the
			// envelope.
			customerLoyaltyCard = (LoyaltyCard) envelope.get (obj.getProperty ("customerLoyaltyCard"), LoyaltyCard.class);
		}
	}

}
