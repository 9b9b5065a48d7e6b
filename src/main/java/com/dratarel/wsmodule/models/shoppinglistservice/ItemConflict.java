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
 * Model of one item conflict: the item's hash, list and name, what the server and the mobile side
 * did, and the proposed solutions. Indices 0..5 in getProperty and getPropertyInfo follow that
 * field order and must match the count of 6.
 */
public class ItemConflict extends a_2 implements g, Serializable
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
	 * @see f.d.e.g#getProperty(int)
	 */
	@Override
	public Object getProperty(int index)
	{
		// Null fields are returned as null here, with no p.NullSkip substitution.
		if (index == 0) return hash;
		if (index == 1) return listName;
		if (index == 2) return name;
		if (index == 3) return serverAction;
		if (index == 4) return mobileAction;
		if (index == 5) return solutions;
		return null;
	}
	
	/* (non-Javadoc)
	 * @see f.d.e.g#getPropertyCount()
	 */
	@Override
	public int getPropertyCount()
	{
		return 6;
	}
	
	/* (non-Javadoc)
	 * @see f.d.e.g#getPropertyInfo(int, java.util.Hashtable, f.d.e.n)
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable props, n info)
	{
		if (index == 0) {
			info.e = n.STRING_CLASS;
			info.a = "hash";
			info.b = "";
		}
		if (index == 1) {
			info.e = n.STRING_CLASS;
			info.a = "listName";
			info.b = "";
		}
		if (index == 2) {
			info.e = n.STRING_CLASS;
			info.a = "name";
			info.b = "";
		}
		if (index == 3) {
			// Both action properties are declared with the nested ItemConflictCause class rather
			// than a simple value class.
			info.e = ItemConflictCause.class;
			info.a = "serverAction";
			info.b = "";
		}
		if (index == 4) {
			info.e = ItemConflictCause.class;
			info.a = "mobileAction";
			info.b = "";
		}
		if (index == 5) {
			// solutions is declared as a vector, which matches ItemConflictSolutions extending
			// Vector.
			info.e = n.VECTOR_CLASS;
			info.a = "solutions";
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
		// With a null obj all six fields stay null.
		if (obj == null) return;
		o soapObject = (o) obj;
		if (soapObject.i("hash"))
		{
			Object hashObj = soapObject.e("hash");

			// The three text fields take either a p's text or a String. Any other type leaves the
			// field null.
			if (hashObj != null && hashObj.getClass().equals(p.class))
			{
				p hashMarker = (p) hashObj;
				if (hashMarker.toString() != null) hash = hashMarker.toString();
			}
			else {
				if ( ( hashObj != null ) && (hashObj instanceof String) )
				{
					this.hash = (String) hashObj;
				}
			}
		}
		if (soapObject.i("listName"))
		{
			Object listNameObj = soapObject.e("listName");

			if (listNameObj != null && listNameObj.getClass().equals(p.class))
			{
				p listNameMarker = (p) listNameObj;
				if (listNameMarker.toString() != null) listName = listNameMarker.toString();
			}
			else {
				if ( ( listNameObj != null ) && (listNameObj instanceof String) )
				{
					this.listName = (String) listNameObj;
				}
			}
		}
		if (soapObject.i("name"))
		{
			Object nameObj = soapObject.e("name");

			if (nameObj != null && nameObj.getClass().equals(p.class))
			{
				p nameMarker = (p) nameObj;
				if (nameMarker.toString() != null) name = nameMarker.toString();
			}
			else {
				if ( ( nameObj != null ) && (nameObj instanceof String) )
				{
					this.name = (String) nameObj;
				}
			}
		}
		if (soapObject.i("serverAction"))
		{
			Object serverActionObj = soapObject.e("serverAction");
			// Both action values are converted by env.get into ItemConflictCause instances, not
			// read as text.
			serverAction = (ItemConflictCause) env.get(serverActionObj, ItemConflictCause.class);
		}
		if (soapObject.i("mobileAction"))
		{
			Object mobileActionObj = soapObject.e("mobileAction");
			mobileAction = (ItemConflictCause) env.get(mobileActionObj, ItemConflictCause.class);
		}
		if (soapObject.i("solutions"))
		{
			Object solutionsObj = soapObject.e("solutions");
			// solutions is built by calling the ItemConflictSolutions constructor directly instead
			// of env.get. That constructor returns an empty list when solutionsObj is null.
			solutions = new ItemConflictSolutions(solutionsObj, env);
		}
		
	}
	
}
