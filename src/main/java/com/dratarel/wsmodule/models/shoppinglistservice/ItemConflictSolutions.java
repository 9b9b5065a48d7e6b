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
	 * @see org.ksoap2.serialization.KvmSerializable#getProperty(int)
	 */
	@Override
	public Object getProperty(int index)
	{
		// This delegates to Vector.get, so an index outside 0..size()-1 throws
		// ArrayIndexOutOfBoundsException instead of returning null.
		return get(index);
	}

	
	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getPropertyCount()
	 */
	@Override
	public int getPropertyCount()
	{
		return this.size();
	}
	

	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getPropertyInfo(int, java.util.Hashtable, org.ksoap2.serialization.PropertyInfo)
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable props, PropertyInfo info)
	{
        info.name = "solution";
        info.type = ItemProposedSolution.class;
        info.namespace = "";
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
	public ItemConflictSolutions(Object obj, ExtendedSoapSerializationEnvelope env)
	{
		if (obj == null) return;
		SoapObject soapObject = (SoapObject) obj;
		
		    int cnt = soapObject.getPropertyCount();
		    
		    for(int i = 0; i < cnt; ++i)         
		    {         
		       Object jb = soapObject.getProperty(i);

		       // Null children and children that are not AttributeContainer instances are skipped. Each kept
		       // child becomes an ItemProposedSolution through the text of its toString().
		       if(jb == null) continue;
		       
		       if(!(jb instanceof AttributeContainer) ) continue;

		       this.add(ItemProposedSolution.fromString(((AttributeContainer)soapObject.getProperty(i)).toString()));
		    }    				
		
	}
	
}
