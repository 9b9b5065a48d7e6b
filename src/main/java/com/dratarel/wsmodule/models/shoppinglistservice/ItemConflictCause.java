package com.dratarel.wsmodule.models.shoppinglistservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Model of one side's change in a conflict: the action, plus the changed field with its new and
 * old values, at indices 0..3.
 */
public class ItemConflictCause extends a_2 implements g, Serializable
{
	
	/**
	 * action starts as DELETE, so an instance built with no arguments, or read without an action
	 * element, reports DELETE.
	 */
	public ItemAction action = ItemAction.DELETE;
	public String field;
	public String fieldValue;
	public String oldFieldValue;
	
	public ItemConflictCause()
	{
	}
	
	
	/* (non-Javadoc)
	 * @see f.d.e.g#getProperty(int)
	 */
	@Override
	public Object getProperty(int index)
	{
		switch (index)
		{
			case 0:
				// action goes out as its toString() text. Any null value among the four properties
				// is replaced by p.NullSkip.
				return action != null ? action.toString() : p.NullSkip;
			case 1:
				return field == null ? p.NullSkip : field;
			case 2:
				return fieldValue == null ? p.NullSkip : fieldValue;
			case 3:
				return oldFieldValue == null ? p.NullSkip : oldFieldValue;
			default:
				return null;
		}
	}
	
	/* (non-Javadoc)
	 * @see f.d.e.g#getPropertyCount()
	 */
	@Override
	public int getPropertyCount()
	{
		return 4;
	}
	
	/* (non-Javadoc)
	 * @see f.d.e.g#getPropertyInfo(int, java.util.Hashtable, f.d.e.n)
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable props, n info)
	{
		if (index == 0) {
			info.e = n.STRING_CLASS;
			info.a = "action";
			info.b = "";
		}
		if (index == 1) {
			info.e = n.STRING_CLASS;
			info.a = "field";
			info.b = "";
		}
		if (index == 2) {
			info.e = n.STRING_CLASS;
			info.a = "fieldValue";
			info.b = "";
		}
		if (index == 3) {
			info.e = n.STRING_CLASS;
			info.a = "oldFieldValue";
			info.b = "";
		}
	}
	
	/* (non-Javadoc)
	 * @see f.d.e.g#setProperty(int, java.lang.Object)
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
		// Field initializers run before this body, so a null obj leaves action DELETE and the
		// three strings null.
		if (obj == null) return;
		o soapObject = (o) obj;
		if (soapObject.i("action"))
		{
			Object actionObj = soapObject.e("action");

			if (actionObj != null && actionObj.getClass().equals(p.class))
			{
				p actionMarker = (p) actionObj;
				// The text is mapped back through ItemAction.fromString. That method must accept
				// what ItemAction.toString produces for the round trip to hold.
				if (actionMarker.toString() != null) action = ItemAction.fromString(actionMarker.toString());
			}
			else {
				// An ItemAction object is kept as it is. Any other type leaves the previous
				// action, which is DELETE by default.
				if ( ( actionObj != null ) && (actionObj instanceof ItemAction) )
				{
					this.action = (ItemAction) actionObj;
				}
			}
		}
		if (soapObject.i("field"))
		{
			Object fieldObj = soapObject.e("field");

			if (fieldObj != null && fieldObj.getClass().equals(p.class))
			{
				p fieldMarker = (p) fieldObj;
				if (fieldMarker.toString() != null) field = fieldMarker.toString();
			}
			else {
				if ( ( fieldObj != null ) && (fieldObj instanceof String) )
				{
					this.field = (String) fieldObj;
				}
			}
		}
		if (soapObject.i("fieldValue"))
		{
			Object fieldValueObj = soapObject.e("fieldValue");

			if (fieldValueObj != null && fieldValueObj.getClass().equals(p.class))
			{
				p fieldValueMarker = (p) fieldValueObj;
				if (fieldValueMarker.toString() != null) fieldValue = fieldValueMarker.toString();
			}
			else {
				if ( ( fieldValueObj != null ) && (fieldValueObj instanceof String) )
				{
					this.fieldValue = (String) fieldValueObj;
				}
			}
		}
		if (soapObject.i("oldFieldValue"))
		{
			Object oldFieldValueObj = soapObject.e("oldFieldValue");

			if (oldFieldValueObj != null && oldFieldValueObj.getClass().equals(p.class))
			{
				p oldFieldValueMarker = (p) oldFieldValueObj;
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
