package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Carries two properties in a fixed order: index 0 is key, index 1 is type. getProperty,
 * getPropertyInfo and getPropertyCount must keep that order and the count of 2 in step.
 */
public class InvalidInput extends a_2 implements g, Serializable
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
		if(index == 1)
			return (type == null ? p.NullSkip : type.toString());
		return null;
	}

	@Override
	public void getPropertyInfo(int i, @SuppressWarnings("rawtypes") Hashtable properties, n soapProperty) {
		if(i == 0)
		{
			soapProperty.e = n.STRING_CLASS;
			soapProperty.a = "key";
			soapProperty.b = "";
		}
		if(i == 1)
		{
			soapProperty.e = n.STRING_CLASS;
			soapProperty.a = "type";
			soapProperty.b = "";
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
		o soapObject = (o) o;
		
		// Each field is filled only when the i check for its name passes; otherwise it stays null.
		if(soapObject.i("key"))
		{
			Object tempObj = (Object) soapObject.e("key");
			// The exact-class test means subclasses of p fall through to the String branch. Any
			// other value type leaves the field null.
			if(tempObj != null && tempObj.getClass().equals(p.class))
			{
				p nullTemp = (p)tempObj;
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
		
		if(soapObject.i("type"))
		{
			Object tempObj = (Object) soapObject.e("type");
			if(tempObj != null && tempObj.getClass().equals(p.class))
			{
				p nullTemp = (p)tempObj;
				if(nullTemp.toString() != null)
				{
					// Text matching no constant gives a null type.
					type = InvalidInputError.fromString(nullTemp.toString());
				}
			}
			else if (tempObj != null && tempObj instanceof InvalidInputError)
			{
				type = (InvalidInputError)tempObj;
			}
		}
	}
}
