/*
 * Describes one conflicting shopping-list item: the strings hash, listName and name, an
 * ItemConflictCause for the server side and one for the mobile side, and an ItemConflictSolutions
 * list. The constructor copies the strings from SoapPrimitive text, hands both causes to env.get,
 * and builds the solutions list by passing the raw child to the ItemConflictSolutions constructor.
 * On output, the six fields are exposed as indexes 0 to 5 in declaration order, and
 * getPropertyInfo supplies the element name and type for each index. Each field stays null when
 * its element is absent or has a type the constructor does not accept.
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

public class ItemConflict extends AttributeContainer implements KvmSerializable, Serializable
{
	
	public String hash;
	public String listName;
	public String name;
	public ItemConflictCause serverAction;
	public ItemConflictCause mobileAction;
	public ItemConflictSolutions solutions;
	
	public ItemConflict()
	{

	}
	
	
	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getProperty(int)
	 */
	@Override
	public Object getProperty(int index)
	{
		// Null fields are returned as null here, with no SoapPrimitive.NullSkip substitution.
		if (index == 0) return hash;
		// Index order here must match the names in getPropertyInfo, since ksoap2 pairs the two
		// methods by index.
		if (index == 1) return listName;
		if (index == 2) return name;
		if (index == 3) return serverAction;
		if (index == 4) return mobileAction;
		if (index == 5) return solutions;
		return null;
	}
	
	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getPropertyCount()
	 */
	@Override
	public int getPropertyCount()
	{
		// The count of 6 covers indexes 0 to 5; a new field needs a new index in getProperty and
		// getPropertyInfo, plus this count raised.
		return 6;
	}
	
	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getPropertyInfo(int, java.util.Hashtable, org.ksoap2.serialization.PropertyInfo)
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable props, PropertyInfo info)
	{
		if (index == 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "hash";
			info.namespace = "";
		}
		if (index == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "listName";
			info.namespace = "";
		}
		if (index == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "name";
			info.namespace = "";
		}
		if (index == 3) {
			// Both action fields share the type ItemConflictCause, so their element names are the
			// only thing that tells them apart.
			info.type = ItemConflictCause.class;
			info.name = "serverAction";
			info.namespace = "";
		}
		if (index == 4) {
			info.type = ItemConflictCause.class;
			info.name = "mobileAction";
			info.namespace = "";
		}
		if (index == 5) {
			// solutions is described as a vector because ItemConflictSolutions extends Vector;
			// that class's own getPropertyInfo names each entry solution.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "solutions";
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
	 * @return the hash
	 */
	public String getHash() {
		return hash;
	}

	/**
	 * @return the listName
	 */
	public String getListName() {
		return listName;
	}
	
	
	/**
	 * @return the mobileAction
	 */
	public ItemConflictCause getMobileAction() {
		return mobileAction;
	}

	
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}	
	
	
	/**
	 * @return the serverAction
	 */
	public ItemConflictCause getServerAction() {
		return serverAction;
	}
	
	
	/**
	 * @return the solutions
	 */
	public ItemConflictSolutions getSolutions() {
		return solutions;
	}
	
	
	/**
	 * @param hash the hash to set
	 */
	public void setHash(String hash) {
		this.hash = hash;
	}
	
	
	/**
	 * @param listName the listName to set
	 */
	public void setListName(String listName) {
		this.listName = listName;
	}
	
	
	/**
	 * @param mobileAction the mobileAction to set
	 */
	public void setMobileAction(ItemConflictCause mobileAction) {
		this.mobileAction = mobileAction;
	}
	
	
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}	
	
	
	/**
	 * @param serverAction the serverAction to set
	 */
	public void setServerAction(ItemConflictCause serverAction) {
		this.serverAction = serverAction;
	}
	
	
	/**
	 * @param solutions the solutions to set
	 */
	public void setSolutions(ItemConflictSolutions solutions) {
		this.solutions = solutions;
	}	
	
	
	/**
	 * Constructor with parameters
	 */
	public ItemConflict(Object obj, ExtendedSoapSerializationEnvelope env)
	{
		// With a null source all six fields stay null.
		if (obj == null) return;
		SoapObject soapObject = (SoapObject) obj;
		if (soapObject.hasProperty("hash"))
		{
			Object hashObj = soapObject.getProperty("hash");

			// The exact-class test sends only a plain SoapPrimitive down the text path; a String
			// child is taken by the else branch.
			if (hashObj != null && hashObj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive hashMarker = (SoapPrimitive) hashObj;
				// The string fields are copied as text with no parsing, so unlike the numeric
				// models these branches cannot throw on bad content.
				if (hashMarker.toString() != null) hash = hashMarker.toString();
			}
			else {
				if ( ( hashObj != null ) && (hashObj instanceof String) )
				{
					this.hash = (String) hashObj;
				}
			}
		}
		if (soapObject.hasProperty("listName"))
		{
			Object listNameObj = soapObject.getProperty("listName");

			if (listNameObj != null && listNameObj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive listNameMarker = (SoapPrimitive) listNameObj;
				if (listNameMarker.toString() != null) listName = listNameMarker.toString();
			}
			else {
				if ( ( listNameObj != null ) && (listNameObj instanceof String) )
				{
					this.listName = (String) listNameObj;
				}
			}
		}
		if (soapObject.hasProperty("name"))
		{
			Object nameObj = soapObject.getProperty("name");

			if (nameObj != null && nameObj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive nameMarker = (SoapPrimitive) nameObj;
				if (nameMarker.toString() != null) name = nameMarker.toString();
			}
			else {
				if ( ( nameObj != null ) && (nameObj instanceof String) )
				{
					this.name = (String) nameObj;
				}
			}
		}
		if (soapObject.hasProperty("serverAction"))
		{
			Object serverActionObj = soapObject.getProperty("serverAction");
			// The server-side cause is converted by env.get, so the envelope's mapping for
			// ItemConflictCause decides how its child is read.
			serverAction = (ItemConflictCause) env.get(serverActionObj, ItemConflictCause.class);
		}
		if (soapObject.hasProperty("mobileAction"))
		{
			Object mobileActionObj = soapObject.getProperty("mobileAction");
			// The two causes are read independently, so either one can be null while the other is
			// set.
			mobileAction = (ItemConflictCause) env.get(mobileActionObj, ItemConflictCause.class);
		}
		if (soapObject.hasProperty("solutions"))
		{
			Object solutionsObj = soapObject.getProperty("solutions");
			// Unlike the causes, solutions is built by calling the constructor directly. A null
			// child gives an empty list, so solutions is non-null whenever the element exists, and
			// a child that is not a SoapObject throws ClassCastException in that constructor.
			solutions = new ItemConflictSolutions(solutionsObj, env);
		}
		
	}
	
}
