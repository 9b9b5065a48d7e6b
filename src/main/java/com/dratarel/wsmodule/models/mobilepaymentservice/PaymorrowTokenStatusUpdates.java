package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

//<complexType name="paymorrowTokenStatusUpdates">
//<sequence>
//<element maxOccurs="unbounded" name="paymorrowTokenStatusUpdate" type="tns:paymorrowTokenStatusUpdate"/>
//	</sequence>
//</complexType>
public class PaymorrowTokenStatusUpdates extends Vector<PaymorrowTokenStatusUpdate> implements KvmSerializable {

	public PaymorrowTokenStatusUpdates() {

	}

	/**
	 * Each child that is an AttributeContainer is converted through envelope.get and appended in source order.
	 * Null children and children of other types are skipped, so the list can be shorter than
	 * call's property count.
	 */
	PaymorrowTokenStatusUpdates(Object wsObject, ExtendedSoapSerializationEnvelope envelope) {

		if (wsObject == null)
			return;
		SoapObject call = (SoapObject) wsObject;

		for (int i = 0; i < call.getPropertyCount(); i++) {

			if (call.getProperty(i) != null && call.getProperty(i) instanceof AttributeContainer)
			{
				add((PaymorrowTokenStatusUpdate) envelope.get((AttributeContainer)call.getProperty(i), PaymorrowTokenStatusUpdate.class));
			}
		}

	}

	/**
	 * elementAt throws ArrayIndexOutOfBoundsException for an index outside 0 to size()-1.
	 */
	@Override
	public Object getProperty(int index) {
		return elementAt(index);
	}

	@Override
	public int getPropertyCount() {

		return size();
	}

	/**
	 * Every index shares the same element name and type, so the index is not consulted.
	 */
	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info)
	{
		info.name = "paymorrowTokenStatusUpdate";
		info.type = PaymorrowTokenStatusUpdate.class;
		info.namespace = "";
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
