package com.dratarel.wsmodule.models.offerfinderservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * List of integer group ids. Each element is one SOAP property named retailerOfferGroupId.
 */
public class RetailerOfferGroupIds extends Vector<Integer> implements g{

	public RetailerOfferGroupIds()
	{
		;
	}
	
	
@Override
public int getPropertyCount()
{
	return this.size();
}
@Override
public Object getProperty(int index)
{
	return get(index);
}
@Override
public void setProperty(int index, Object value)
{
	return;
}
@Override
public void getPropertyInfo(int index, Hashtable properties, n info)
{
	info.a = "retailerOfferGroupId";//key
	info.e = Integer.class;
	info.b = "";
}
	
	/** Builds the list from a SOAP response, parsing each child as an integer.
   */
	public RetailerOfferGroupIds(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
		if(soapObject == null)
			return;
		o root = (o)soapObject;

		for(int i=0;i<root.getPropertyCount();i++)
		{
			Object j = root.getProperty(i);
			if(j == null){continue;}
			// Null and non-a_2 children are skipped. Each kept child's text must parse as an int:
			// "7" adds 7, while "" throws NumberFormatException and ends construction.
			if(j instanceof a_2)
			{
				this.add(Integer.parseInt(((a_2)root.getProperty(i)).toString()));
			}
		}
	}
	
}
