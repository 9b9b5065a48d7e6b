package com.dratarel.wsmodule.models.shoppinglistservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

/**
 * List of proposed solutions that serializes itself. Every element is written under the name
 * "solution", whatever its index.
 */
@SuppressWarnings("serial")
public class ItemConflictSolutions extends Vector<ItemProposedSolution> implements KvmSerializable
{
	
	public ItemConflictSolutions()
	{
	}
	
	
	/* (non-Javadoc)
	 * @see f.d.e.g#getProperty(int)
	 */
	@Override
	public Object getProperty(int index)
	{
		// This delegates to Vector.get, so an index outside 0..size()-1 throws
		// ArrayIndexOutOfBoundsException instead of returning null.
		return get(index);
	}

	
	/* (non-Javadoc)
	 * @see f.d.e.g#getPropertyCount()
	 */
	@Override
	public int getPropertyCount()
	{
		return this.size();
	}
	

	/* (non-Javadoc)
	 * @see f.d.e.g#getPropertyInfo(int, java.util.Hashtable, f.d.e.n)
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable props, PropertyInfo info)
	{
        info.name = "solution";
        info.type = ItemProposedSolution.class;
        info.namespace = "";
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
	public ItemConflictSolutions(Object obj, ExtendedSoapSerializationEnvelope env)
	{
		if (obj == null) return;
		SoapObject soapObject = (SoapObject) obj;
		
		    int cnt = soapObject.getPropertyCount();
		    
		    for(int i = 0; i < cnt; ++i)         
		    {         
		       Object jb = soapObject.getProperty(i);

		       // Null children and children that are not a_2 instances are skipped. Each kept
		       // child becomes an ItemProposedSolution through the text of its toString().
		       if(jb == null) continue;
		       
		       if(!(jb instanceof AttributeContainer) ) continue;

		       this.add(ItemProposedSolution.fromString(((AttributeContainer)soapObject.getProperty(i)).toString()));
		    }    				
		
	}
	
}
