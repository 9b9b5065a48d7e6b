/*
 * Describes one side of an item conflict: an ItemAction plus the strings field, fieldValue and
 * oldFieldValue. On output all four properties are declared as strings, in the fixed order action,
 * field, fieldValue, oldFieldValue. On input the constructor turns the action text into an
 * ItemAction through ItemAction.fromString and copies the three strings as they are. Each field
 * keeps its prior value when its element is missing or has a type the constructor does not accept.
 */
package com.dratarel.wsmodule.models.shoppinglistservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class ItemConflictCause extends AttributeContainer implements KvmSerializable, Serializable
{
	
	/**
	 * Field initializers run before any constructor body, so every instance starts with DELETE,
	 * even when it is built from a null source or from a message with no action element.
	 */
	public ItemAction action = ItemAction.DELETE;
	public String field;
	public String fieldValue;
	public String oldFieldValue;
	
	public ItemConflictCause()
	{
	}
	
	
	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getProperty(int)
	 */
	@Override
	public Object getProperty(int index)
	{
		switch (index)
		{
			case 0:
				// action goes out as its toString() text. Any null value among the four properties
				// is replaced by SoapPrimitive.NullSkip.
				return action != null ? action.toString() : SoapPrimitive.NullSkip;
			case 1:
				return field == null ? SoapPrimitive.NullSkip : field;
			case 2:
				return fieldValue == null ? SoapPrimitive.NullSkip : fieldValue;
			case 3:
				return oldFieldValue == null ? SoapPrimitive.NullSkip : oldFieldValue;
			default:
				return null;
		}
	}
	
	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getPropertyCount()
	 */
	@Override
	public int getPropertyCount()
	{
		// The count of 4 matches the four cases in getProperty and the four blocks in
		// getPropertyInfo.
		return 4;
	}
	
	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getPropertyInfo(int, java.util.Hashtable, org.ksoap2.serialization.PropertyInfo)
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable props, PropertyInfo info)
	{
		if (index == 0) {
			// action is declared as a string because getProperty sends its toString text, not the
			// ItemAction object.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "action";
			info.namespace = "";
		}
		if (index == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "field";
			info.namespace = "";
		}
		if (index == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "fieldValue";
			info.namespace = "";
		}
		if (index == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "oldFieldValue";
			info.namespace = "";
		}
	}
	
	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#setProperty(int, java.lang.Object)
	 */
	@Override
	public void setProperty(int index, Object value)
	{
		
	}
	

	/**
	 * Constructor with parameters
	 */
	public ItemConflictCause(Object obj, ExtendedSoapSerializationEnvelope env)
	{
		// Even here action is already DELETE, while the three strings stay null.
		if (obj == null) return;
		SoapObject soapObject = (SoapObject) obj;
		if (soapObject.hasProperty("action"))
		{
			Object actionObj = soapObject.getProperty("action");

			if (actionObj != null && actionObj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive actionMarker = (SoapPrimitive) actionObj;
				// Whatever ItemAction.fromString returns for the text replaces the DELETE default.
				if (actionMarker.toString() != null) action = ItemAction.fromString(actionMarker.toString());
			}
			else {
				// An ItemAction object passes through unchanged; any other type keeps the DELETE
				// default.
				if ( ( actionObj != null ) && (actionObj instanceof ItemAction) )
				{
					this.action = (ItemAction) actionObj;
				}
			}
		}
		if (soapObject.hasProperty("field"))
		{
			Object fieldObj = soapObject.getProperty("field");

			if (fieldObj != null && fieldObj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive fieldMarker = (SoapPrimitive) fieldObj;
				// The text is copied verbatim, so surrounding whitespace in the element is kept.
				if (fieldMarker.toString() != null) field = fieldMarker.toString();
			}
			else {
				if ( ( fieldObj != null ) && (fieldObj instanceof String) )
				{
					this.field = (String) fieldObj;
				}
			}
		}
		if (soapObject.hasProperty("fieldValue"))
		{
			Object fieldValueObj = soapObject.getProperty("fieldValue");

			if (fieldValueObj != null && fieldValueObj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive fieldValueMarker = (SoapPrimitive) fieldValueObj;
				if (fieldValueMarker.toString() != null) fieldValue = fieldValueMarker.toString();
			}
			else {
				if ( ( fieldValueObj != null ) && (fieldValueObj instanceof String) )
				{
					this.fieldValue = (String) fieldValueObj;
				}
			}
		}
		if (soapObject.hasProperty("oldFieldValue"))
		{
			Object oldFieldValueObj = soapObject.getProperty("oldFieldValue");

			// oldFieldValue uses the same exact-class test, so a String child is taken by the else
			// branch and any other type leaves the field null.
			if (oldFieldValueObj != null && oldFieldValueObj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive oldFieldValueMarker = (SoapPrimitive) oldFieldValueObj;
				if (oldFieldValueMarker.toString() != null) oldFieldValue = oldFieldValueMarker.toString();
			}
			else {
				if ( ( oldFieldValueObj != null ) && (oldFieldValueObj instanceof String) )
				{
					this.oldFieldValue = (String) oldFieldValueObj;
				}
			}
		}
		
	}
	
}
