/*
 * Exposes a tender deregistration request to ksoap2 without adding any properties of its own.
 * Every property index, name and value, and the reading of a received SoapObject, come from
 * AbstractPaymentProviderTenderRegistrationBase.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

import java.io.Serializable;
import java.util.Hashtable;

public class PaymentProviderTenderDeregistrationRequest extends AbstractPaymentProviderTenderRegistrationBase implements KvmSerializable, Serializable
{
    public PaymentProviderTenderDeregistrationRequest()
    {
    }

    public Object getProperty(int paramInt) {
        return super.getProperty(paramInt);
    }

    public int getPropertyCount() {
        // Adding zero keeps the count equal to the base's, so the index range lines up with the
        // inherited getProperty and getPropertyInfo.
        return super.getPropertyCount() + 0;
    }

    public void getPropertyInfo(int paramInt, Hashtable paramHashtable, PropertyInfo propertyInfo) {
        super.getPropertyInfo(paramInt, paramHashtable, propertyInfo);
    }

    PaymentProviderTenderDeregistrationRequest(Object paramSoapObject, ExtendedSoapSerializationEnvelope envelopeBuilder) {
        // All parsing, including any handling of a null source, is left to the superclass
        // constructor.
        super(paramSoapObject, envelopeBuilder);
    }

    public void setProperty(int paramInt, Object paramObject) {
    }
}
