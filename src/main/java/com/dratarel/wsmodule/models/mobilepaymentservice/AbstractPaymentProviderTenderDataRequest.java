/*
 * Abstract subclass that adds no properties of its own. Its property count equals the base
 * class's, and getProperty and getPropertyInfo pass every index straight to the base, so the same
 * four elements are written in the same order. Its parsing constructor is package-private and lets
 * the base class read every element. A null baseObject leaves all fields null.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Payment provider tender data request; adds no properties to its base class.
 */
@SuppressWarnings("unused")
public abstract class AbstractPaymentProviderTenderDataRequest extends AbstractPaymentProviderTenderRegistrationBase implements KvmSerializable, Serializable {

    public AbstractPaymentProviderTenderDataRequest() {
        // Default constructor.
    }

    @Override
    public Object getProperty(int index) {
        super.getPropertyCount();

        return super.getProperty(index);
    }

    @Override
    public int getPropertyCount() {
        // Adding zero keeps the count at the base's four, so indexes 0 to 3 stay owned by the base
        // class.
        return super.getPropertyCount() + 0;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        super.getPropertyCount();

        super.getPropertyInfo(index, properties, info);
    }

    @Override
    public void setProperty(int index, Object value) {
        // setting properties is not supported
    }

    AbstractPaymentProviderTenderDataRequest(Object baseObject, ExtendedSoapSerializationEnvelope envelope) {
        super(baseObject, envelope);

        if (baseObject == null) {
            return;
        }
        SoapObject soapObject = (SoapObject) baseObject;
    }

}
