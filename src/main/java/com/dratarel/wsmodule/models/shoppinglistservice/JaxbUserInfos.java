package com.dratarel.wsmodule.models.shoppinglistservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

/**
 * List of VpFriend entries that serializes itself. Each element is written under the name
 * "userInfo".
 */
@SuppressWarnings("serial")
public class JaxbUserInfos extends Vector<VpFriend> implements KvmSerializable
{
	
	public JaxbUserInfos()
	{
	}
	
	
	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getProperty(int)
	 */
	@Override
	public Object getProperty(int index)
	{
		// This delegates to Vector.get, so an out-of-range index throws
		// ArrayIndexOutOfBoundsException.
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
        info.name = "userInfo";
        info.type = VpFriend.class;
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
	public JaxbUserInfos(Object obj, ExtendedSoapSerializationEnvelope env)
	{
		// A null obj gives an empty list.
		if (obj == null) return;
		SoapObject soapObject = (SoapObject) obj;
		
		    int cnt = soapObject.getPropertyCount();
		    
		    for(int i = 0; i < cnt; ++i)         
		    {         
		       Object jb = soapObject.getProperty(i);

		       // Null children and children that are not AttributeContainer instances are skipped. The rest are
		       // converted by env.get into VpFriend, keeping their order.
		       if(jb == null) continue;
		       
		       if(!(jb instanceof AttributeContainer) ) continue;

		       this.add((VpFriend) env.get(((AttributeContainer)soapObject.getProperty(i)), VpFriend.class));
		    }    				
		
	}
	
}
