package com.dratarel.wsmodule.models.shoppinglistservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Model of the choice made for one conflict: hash, solution and an optional newName, at indices 0,
 * 1 and 2 in all three property methods.
 */
public class ConflictSolution extends AttributeContainer implements KvmSerializable, Serializable
{
	
	public String hash;
	public Solution solution;
	public String newName;
	
	public ConflictSolution()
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
				return hash;
			case 1:
				// solution goes out as its toString() text and comes back through
				// Solution.fromString, so the two must stay matched. getPropertyInfo declares it
				// as a string for the same reason.
				return solution.toString();
			case 2:
				// A null newName is replaced by SoapPrimitive.NullSkip, while hash is returned as it is, even
				// when null.
				return newName == null ? SoapPrimitive.NullSkip : newName;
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
		return 3;
	}
	
	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getPropertyInfo(int, java.util.Hashtable, org.ksoap2.serialization.PropertyInfo)
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable props, PropertyInfo info)
	{
		switch (index)
		{
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "hash";
				info.namespace = "";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "solution";
				info.namespace = "";
				break;
			case 2:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "newName";
				info.namespace = "";
				break;
			default:
				break;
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
	 * @return the newName
	 */
	public String getNewName() {
		return newName;
	}	
	
	
	/**
	 * @return the solution
	 */
	public Solution getSolution() {
		return solution;
	}
	
	/**
	 * @param hash the hash to set
	 */
	public void setHash(String hash) {
		this.hash = hash;
	}


	/**
	 * @param newName the newName to set
	 */
	public void setNewName(String newName) {
		this.newName = newName;
	}	
	

	/**
	 * @param solution the solution to set
	 */
	public void setSolution(Solution solution) {
		this.solution = solution;
	}
	
	/**
	 * Constructor with parameters
	 */
	public ConflictSolution(Object obj, ExtendedSoapSerializationEnvelope env)
	{
		// A null obj leaves all three fields null.
		if (obj == null) return;
		SoapObject soapObject = (SoapObject) obj;
		if (soapObject.hasProperty("hash"))
		{
			Object hashObj = soapObject.getProperty("hash");

			// Each field accepts either a SoapPrimitive, whose text is taken, or a value already of the
			// field's own type. Anything else leaves the field null.
			if (hashObj != null && hashObj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive hashMarker = (SoapPrimitive) hashObj;
				if (hashMarker.toString() != null) hash = hashMarker.toString();
			}
			else {
				if ( ( hashObj != null ) && (hashObj instanceof String) )
				{
					this.hash = (String) hashObj;
				}
			}
		}
		if (soapObject.hasProperty("solution"))
		{
			Object solutionObj = soapObject.getProperty("solution");

			if (solutionObj != null && solutionObj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive solutionMarker = (SoapPrimitive) solutionObj;
				// Text from a SoapPrimitive is turned into a Solution only through Solution.fromString. A
				// Solution object itself is kept as it is.
				if (solutionMarker.toString() != null) solution = Solution.fromString(solutionMarker.toString());
			}
			else {
				if ( ( solutionObj != null ) && (solutionObj instanceof Solution) )
				{
					this.solution = (Solution) solutionObj;
				}
			}
		}
		if (soapObject.hasProperty("newName"))
		{
			Object newNameObj = soapObject.getProperty("newName");

			if (newNameObj != null && newNameObj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive newNameMarker = (SoapPrimitive) newNameObj;
				if (newNameMarker.toString() != null) newName = newNameMarker.toString();
			}
			else {
				if ( ( newNameObj != null ) && (newNameObj instanceof String) )
				{
					this.newName = (String) newNameObj;
				}
			}
		}
		
	}
	
	
}
