/*
 * Models one rejected input field as a key plus an InvalidInputError. ksoap2 writes it as two
 * unqualified string properties, and the two-argument constructor rebuilds it from a SoapObject.
 * Index 0 maps to key and index 1 to type in both getProperty and getPropertyInfo, so those two
 * methods and getPropertyCount must change together.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class InvalidInput extends AttributeContainer implements KvmSerializable, Serializable
{
	private String key;
	private InvalidInputError type;
	
	public InvalidInput() { }

	public String getKey() {
		return key;
	}

	@Override
	public Object getProperty(int index) {
		if(index == 0)
			return key;
		// A null type yields ksoap2's NullSkip marker so the element is left out. Otherwise the
		// constant's name is written, so SHORT becomes "SHORT".
		if(index == 1)
			return (type == null ? SoapPrimitive.NullSkip : type.toString());
		// Any index outside 0..1 gives null.
		return null;
	}

	@Override
	public void getPropertyInfo(int i, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo soapProperty) {
		if(i == 0)
		{
			soapProperty.type = PropertyInfo.STRING_CLASS;
			soapProperty.name = "key";
			soapProperty.namespace = "";
		}
		// Indexes other than 0 and 1 leave soapProperty untouched.
		if(i == 1)
		{
			soapProperty.type = PropertyInfo.STRING_CLASS;
			soapProperty.name = "type";
			soapProperty.namespace = "";
		}
	}

	public InvalidInputError getType() {
		return type;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public void setType(InvalidInputError type) {
		this.type = type;
	}

	@Override
	public int getPropertyCount() {
		return 2;
	}

	@Override
	public void setProperty(int i, Object o) { }
	
	public InvalidInput(Object o, ExtendedSoapSerializationEnvelope envelope)
	{
		// A null source leaves both fields null.
		if(o == null)
			return;
		SoapObject soapObject = (SoapObject) o;
		
		// A missing key element leaves key null; the same holds for type below.
		if(soapObject.hasProperty("key"))
		{
			Object tempObj = soapObject.getProperty("key");
			// The exact-class test means subclasses of SoapPrimitive fall through to the String branch. Any
			// other value type leaves the field null.
			if(tempObj != null && tempObj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive nullTemp = (SoapPrimitive)tempObj;
				if(nullTemp.toString() != null)
				{
					key = nullTemp.toString();
				}
			}
			else if (tempObj != null && tempObj instanceof String)
			{
				key = (String)tempObj;
			}
		}
		
		if(soapObject.hasProperty("type"))
		{
			Object tempObj = soapObject.getProperty("type");
			if(tempObj != null && tempObj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive nullTemp = (SoapPrimitive)tempObj;
				if(nullTemp.toString() != null)
				{
					// fromString returns null for text it does not recognise, so a value such as
					// "TOO_SHORT" leaves type null.
					type = InvalidInputError.fromString(nullTemp.toString());
				}
			}
			else if (tempObj != null && tempObj instanceof InvalidInputError)
			{
				// A value that is already an enum constant is taken as it is.
				type = (InvalidInputError)tempObj;
			}
		}
	}
}
