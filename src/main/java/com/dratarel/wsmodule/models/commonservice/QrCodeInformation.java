package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.offerfinderservice.ObjectType;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Class representing additional information about qrcode response object.
 * 
 */
public class QrCodeInformation extends AttributeContainer implements KvmSerializable, Serializable
{

	/** QR object. */
	private ObjectType objectType;

	/** Description of the object. */
	private String content;
	/**
	 * Kept in step with objectType by matching constant names. This is the value serialized under
	 * the name "objectType".
	 */
	private QRCodeType qrCodetype;
	
	/**
	 * Empty constructor
	 */
	public QrCodeInformation()
	{
	}

	/**
	 * Gets the description of the object.
	 * 
	 * @see #content
	 * @return the description
	 */
	public String getContent()
	{
		return content;
	}

	/**
	 * Gets the qR object.
	 * 
	 * @return the object type
	 */
	public ObjectType getObjectType()
	{
		return objectType;
	}

	/**
	 * Index 0 sends qrCodetype, not objectType, as text under the name "objectType". Index 1
	 * returns content as it is, with no NullSkip.
	 */
	public Object getProperty(int index)
	{
		if (index == 0)
			return qrCodetype == null ? SoapPrimitive.NullSkip : qrCodetype
					.toString();

		if (index == 1)
			return content;

		return null;
	}

	public int getPropertyCount()
	{
		return 2;
	}

	public void getPropertyInfo(int index, Hashtable properties,
			PropertyInfo info)
	{
		if (index == 0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "objectType";
			info.namespace = "";
		}

		if (index == 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "content";
			info.namespace = "";
		}
	}

	/**
	 * Sets the description of the object.
	 * 
	 * @see #content
	 * @param content
	 */
	public void setContent(String content)
	{
		this.content = content;
	}

	/**
	 * Sets the QR-Object.
	 * 
	 * @see #objectType
	 * @param objectType
	 */
	public void setObjectType(ObjectType objectType)
	{
		// The QR code type is derived from the enum constant name, so both enums need the same
		// names. A null argument clears both objectType and qrCodetype.
		this.objectType = objectType;
		this.qrCodetype = objectType == null ? null : QRCodeType.fromString(objectType.name());
	}

	public void setProperty(int index, Object value)
	{

	}

	/**
	 * The type arrives as a QR code type, and objectType is then derived from its name. Content is
	 * read from SoapPrimitive text or taken directly when it is already a String. A null
	 * soapObject leaves every field null.
	 */
	QrCodeInformation(Object soapObject,
			ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapObject == null)
			return;

		SoapObject call = (SoapObject) soapObject;
		if (call.hasProperty("objectType"))
		{
			Object obj = call.getProperty("objectType");

			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive wrapper = (SoapPrimitive) obj;
				if (wrapper.toString() != null)
				{
					this.qrCodetype = QRCodeType.fromString(wrapper.toString());
				}
			} else if (obj != null && obj instanceof QRCodeType)
			{
				this.qrCodetype = (QRCodeType) obj;
			}
			if (qrCodetype != null)
				this.objectType = ObjectType.fromString(qrCodetype.name());
		}
		if (call.hasProperty("content"))
		{
			Object obj = call.getProperty("content");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive wrapper = (SoapPrimitive) obj;
				if (wrapper.toString() != null)
				{
					this.content = wrapper.toString();
				}
			} else if (obj != null && obj instanceof String)
			{
				this.content = (String) obj;
			}
		}
	}
}
