/*
 * Builds a request that adds members to a shopping list: one shoppingListId followed by one userId
 * element for each entry in the list. The KvmSerializable methods flatten this, so index 0 is the
 * list id and indexes 1 to n are userId.get(0) to userId.get(n-1). getPropertyCount returns n+1,
 * so the serializer writes each user id as a separate sibling element. The public constructor does
 * the reverse: it reads the id, then collects every child named userId from a received SoapObject.
 */
package com.dratarel.wsmodule.models.shoppinglistservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

public class AddTeamListMembers extends AttributeContainer implements KvmSerializable, Serializable
{
	
	/**
	 * The defaults are 0 and an empty list, so a fresh instance writes shoppingListId 0 and no
	 * userId elements. The fields are public, so direct assignment and the setters change the same
	 * state.
	 */
	public Integer shoppingListId = 0;
	/**
	 * This must not be null while the object is serialized, because getPropertyCount and
	 * getProperty call size() on it.
	 */
	public ArrayList<Integer> userId = new ArrayList<Integer>();
	
	/**
	 * Constructor without parameters
	 */
	public AddTeamListMembers()
	{
		
	}
	
	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getProperty(int)
	 */
	@Override
	public Object getProperty(int index)
	{
		if (index == 0) return shoppingListId;
		// With userId [7, 9], index 1 returns 7 and index 2 returns 9; index 3 falls through to
		// null.
		if(index >= 1 && index < userId.size()+1) return userId.get(index-1);
		return null;
	}
	
	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getPropertyCount()
	 */
	@Override
	public int getPropertyCount()
	{
		return userId.size()+1;
	}
	
	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getPropertyInfo(int, java.util.Hashtable, org.ksoap2.serialization.PropertyInfo)
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable props, PropertyInfo info)
	{
		if (index == 0) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "shoppingListId";
			info.namespace = "";
		}
		// Every index past 0 gets the same name, userId, which is what makes the values come out
		// as repeated sibling elements.
		if (index >= 1 && index <= userId.size()+1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "userId";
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
	 * @return the shoppingListId
	 */
	public Integer getShoppingListId() {
		return shoppingListId;
	}	

	/**
	 * @return the userId
	 */
	public ArrayList<Integer> getUserId() {
		return userId;
	}
	
	/**
	 * @param shoppingListId the shoppingListId to set
	 */
	public void setShoppingListId(Integer shoppingListId) {
		this.shoppingListId = shoppingListId;
	}	
	
	/**
	 * @param userId the userId to set
	 */
	public void setUserId(ArrayList<Integer> userId) {
		this.userId = userId;
	}
	
	/**
	 * Constructor with parameters
	 */
	public AddTeamListMembers(Object obj, ExtendedSoapSerializationEnvelope env)
	{
		// A null source keeps the defaults, 0 and an empty list.
		if (obj == null) return;
		SoapObject soapObject = (SoapObject) obj;
		if (soapObject.hasProperty("shoppingListId"))
		{
			Object shoppingListIdObj = soapObject.getProperty("shoppingListId");

			if (shoppingListIdObj != null && shoppingListIdObj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive shoppingListIdMarker = (SoapPrimitive) shoppingListIdObj;
				// parseInt throws NumberFormatException on non-numeric or out-of-range text, and
				// that aborts the constructor.
				if (shoppingListIdMarker.toString() != null) shoppingListId = Integer.parseInt(shoppingListIdMarker.toString());
			}
			else {
				if ( ( shoppingListIdObj != null ) && (shoppingListIdObj instanceof Integer) )
				{
					this.shoppingListId = (Integer) shoppingListIdObj;
				}
			}
		}
		if (soapObject.hasProperty("userId"))
		{
			// The loop scans all children of the message and keeps only those named userId. For
			// children shoppingListId=5, userId=7, userId=9, cnt is 3 and the list becomes [7, 9].
			int cnt = soapObject.getPropertyCount();
			// A new list replaces the default one. When no userId element is present, the
			// hasProperty check skips this block and the default empty list stays.
			userId = new ArrayList<Integer>();
			for(int i = 0; i < cnt; ++i){
				 PropertyInfo sp = new PropertyInfo();
				 soapObject.getPropertyInfo(i, sp);
				if(sp.getValue() != null && sp.name.equals("userId")){
					// The value is parsed from its toString text, so a non-numeric user id throws
					// NumberFormatException partway through the list.
					Integer userId = Integer.parseInt(sp.getValue().toString());
					this.userId.add(userId);
				}
			}
		}
		
	}
	
}
