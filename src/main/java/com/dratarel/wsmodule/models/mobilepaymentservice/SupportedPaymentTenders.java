package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

//<complexType name="supportedPaymentTenders">
//<sequence>
//	<element maxOccurs="unbounded" name="supportedPaymentTender" type="tns:supportedPaymentTender"/>
//	</sequence>
//</complexType>
public class SupportedPaymentTenders extends Vector<SupportedPaymentTender>  implements KvmSerializable {
	
	public SupportedPaymentTenders() {
		
	}
	
	/**
	 * Each child that is an AttributeContainer is converted through envelope.get and appended in source order.
	 * Null children and children of other types are skipped.
	 */
	SupportedPaymentTenders(Object wsObject, ExtendedSoapSerializationEnvelope envelope){
		
		if (wsObject == null)
			return;
		SoapObject call = (SoapObject)wsObject;
		
		for (int i = 0; i < call.getPropertyCount(); i++) {
			
			if(call.getProperty(i) != null && call.getProperty(i)  instanceof AttributeContainer )
			{
				add((SupportedPaymentTender) envelope.get((AttributeContainer) call.getProperty(i), SupportedPaymentTender.class));
			}
		}

	}

	/**
	 * elementAt throws ArrayIndexOutOfBoundsException for an index outside 0 to size()-1.
	 */
	@Override
	public Object getProperty(int index)
	{
		return elementAt(index);
	}

	@Override
	public int getPropertyCount()
	{
		return size();
	}

	/**
	 * Every entry is described with the same element name and type, whatever the index.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) 
	{
		info.name = "supportedPaymentTender";
		info.type = SupportedPaymentTender.class;
		info.namespace = "";
		
	}

	@Override
	public void setProperty(int index, Object value) {}
}
