/*
 * Represents a PayPal registration state that adds no elements of its own to
 * AbstractPaymentProviderTenderRegistrationState. The constructor and getProperty,
 * getPropertyCount and getPropertyInfo all delegate to the base class, so its properties and their
 * order are exactly the base's.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

import java.io.Serializable;
import java.util.Hashtable;

//<complexType name="paypalRegistrationState">
//<complexContent>
//<extension base="tns:abstractPaymentProviderTenderRegistrationState">
//<sequence/>
//</complexType>
public class PaypalRegistrationState extends
		AbstractPaymentProviderTenderRegistrationState implements KvmSerializable,
		Serializable {

	public PaypalRegistrationState() {

	}

	public PaypalRegistrationState(Object wsObject,
			ExtendedSoapSerializationEnvelope envelope) {
		super(wsObject, envelope);
	}

	@Override
	public Object getProperty(int index) {

		return super.getProperty(index);
	}

	@Override
	public int getPropertyCount() {

		// Adding zero keeps the count equal to the base class's. A new field would raise it and
		// take index super.getPropertyCount(), as PaymorrowRegistrationState does.
		return 0 + super.getPropertyCount();
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info)
	{
		super.getPropertyInfo(index, properties, info);
	}

	/**
	 * Unlike the other overrides, this does not delegate to the base class, so values assigned by
	 * index are dropped.
	 */
	@Override
	public void setProperty(int index, Object value) {
	}

}
