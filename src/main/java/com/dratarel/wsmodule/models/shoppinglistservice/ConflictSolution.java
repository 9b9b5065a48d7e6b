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
 * Model of the choice made for one conflict: hash, solution and an optional newName, at indices 0,
 * 1 and 2 in all three property methods.
 */
public class ConflictSolution extends a_2 implements g, Serializable
{
	
	public String hash;
	public Solution solution;
	public String newName;
	
	public ConflictSolution()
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
				return hash;
			case 1:
				// solution goes out as its toString() text and comes back through
				// Solution.fromString, so the two must stay matched. getPropertyInfo declares it
				// as a string for the same reason.
				return solution.toString();
			case 2:
				// A null newName is replaced by p.NullSkip, while hash is returned as it is, even
				// when null.
				return newName == null ? p.NullSkip : newName;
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
		return 3;
	}
	
	/* (non-Javadoc)
	 * @see f.d.e.g#getPropertyInfo(int, java.util.Hashtable, f.d.e.n)
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable props, n info)
	{
		switch (index)
		{
			case 0:
				info.e = n.STRING_CLASS;
				info.a = "hash";
				info.b = "";
				break;
			case 1:
				info.e = n.STRING_CLASS;
				info.a = "solution";
				info.b = "";
				break;
			case 2:
				info.e = n.STRING_CLASS;
				info.a = "newName";
				info.b = "";
				break;
			default:
				break;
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
		o soapObject = (o) obj;
		if (soapObject.i("hash"))
		{
			Object hashObj = soapObject.e("hash");

			// Each field accepts either a p, whose text is taken, or a value already of the
			// field's own type. Anything else leaves the field null.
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
		if (soapObject.i("solution"))
		{
			Object solutionObj = soapObject.e("solution");

			if (solutionObj != null && solutionObj.getClass().equals(p.class))
			{
				p solutionMarker = (p) solutionObj;
				// Text from a p is turned into a Solution only through Solution.fromString. A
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
		if (soapObject.i("newName"))
		{
			Object newNameObj = soapObject.e("newName");

			if (newNameObj != null && newNameObj.getClass().equals(p.class))
			{
				p newNameMarker = (p) newNameObj;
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
