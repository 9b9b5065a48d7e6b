package com.dratarel.wsmodule.models.offerfinderservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

/**
 * List of integer group ids. Each element is one SOAP property named retailerOfferGroupId.
 */
public class RetailerOfferGroupIds extends Vector<Integer> implements KvmSerializable{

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
public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
{
	info.name = "retailerOfferGroupId";//key
	info.type = Integer.class;
	info.namespace = "";
}
	
	/** Builds the list from a SOAP response, parsing each child as an integer.
   */
	public RetailerOfferGroupIds(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
		if(soapObject == null)
			return;
		SoapObject root = (SoapObject)soapObject;

		for(int i=0;i<root.getPropertyCount();i++)
		{
			Object j = root.getProperty(i);
			if(j == null){continue;}
			// Null and non-AttributeContainer children are skipped. Each kept child's text must parse as an int:
			// "7" adds 7, while "" throws NumberFormatException and ends construction.
			if(j instanceof AttributeContainer)
			{
				this.add(Integer.parseInt(((AttributeContainer)root.getProperty(i)).toString()));
			}
		}
	}
	
}
