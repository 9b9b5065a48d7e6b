/*
 * Exposes to ksoap2 only the properties defined by AbstractPaymentProviderTenderRegistrationBase.
 * The count, values and property info all pass straight through to the base, so index ranges and
 * names are whatever the base reports. The package-private constructor leaves all reading of a
 * received SoapObject to the base constructor.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;
import java.util.Hashtable;

public class PaymentProviderTenderRegistrationIdentifier extends AbstractPaymentProviderTenderRegistrationBase implements KvmSerializable, Serializable
{
    public PaymentProviderTenderRegistrationIdentifier() {}

    public Object getProperty(int paramInt) {
        return super.getProperty(paramInt);
    }

    public int getPropertyCount() {
        // Equal to the base count, so this type serializes exactly the inherited index range.
        return super.getPropertyCount();
    }

    public void getPropertyInfo(int paramInt, Hashtable paramHashtable, PropertyInfo propertyInfo) {
        super.getPropertyInfo(paramInt, paramHashtable, propertyInfo);
    }

    public void setProperty(int paramInt, Object paramObject) {
    }

    PaymentProviderTenderRegistrationIdentifier(Object paramSoapObject, ExtendedSoapSerializationEnvelope envelopeBuilder) {
        // Every field this object carries is read here by the base constructor; the lines after it
        // set nothing.
        super(paramSoapObject, envelopeBuilder);
        if (paramSoapObject == null) {
            return;
        }
        SoapObject localSoapObject = (SoapObject)paramSoapObject;
    }
}
