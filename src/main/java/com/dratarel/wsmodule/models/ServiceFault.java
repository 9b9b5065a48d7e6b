/*
 * Represents a fault returned by the SOAP service as a throwable Java exception that carries a
 * message and a list of identifiers. The indexed property methods expose two slots, message then
 * identifiers. The public constructor rebuilds both from a SoapObject, delegating the list to
 * ServiceFaultIdentifiers.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class ServiceFault extends Exception implements KvmSerializable, Serializable
{

    /**
     * It starts as an empty list, so it stays non-null even when a decoded fault has no
     * "identifiers" element.
     */
    public ServiceFaultIdentifiers identifiers = new ServiceFaultIdentifiers();
    /**
     * This public field is separate from Throwable's own detail message. Neither constructor
     * passes it to super, so the two can differ.
     */
    public String message;

    public ServiceFault()
    {
    }

    @Override
    public Object getProperty(int i)
    {
        if (i == 0)
        {
            return message;
        }
        if (i == 1)
        {
            // The null check yields SoapPrimitive.NullSkip, but it matters only if the field is
            // set to null from outside.
            return identifiers != null ? identifiers : SoapPrimitive.NullSkip;
        }
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        return 2;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo)
    {
        if (i == 0)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "message";
            propertyInfo.namespace = "";
        }
        if (i == 1)
        {
            // Slot 1 is declared as a vector, so ksoap2 writes the identifiers as a nested list.
            propertyInfo.type = PropertyInfo.VECTOR_CLASS;
            propertyInfo.name = "identifiers";
            propertyInfo.namespace = "";
        }
    }

    @Override
    public void setProperty(int i, Object obj)
    {
    }


    /**
     * A null source keeps the empty identifiers list and a null message.
     */
    public ServiceFault(Object source, ExtendedSoapSerializationEnvelope envelope)
    {
        if (source == null) {
            return;
        }
        Object soapObject = (SoapObject)source;
        Object value;
        Object key;
        if (((SoapObject)soapObject).hasProperty("message"))
        {
            key = "message";
            value = ((SoapObject)soapObject).getProperty((String)key);
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class)))
            {
                if (((SoapPrimitive)value).toString() != null) {
                    message = ((SoapPrimitive)value).toString();
                }
            }
            else if ((value != null) && ((value instanceof String))) {
                message = ((String)value);
            }
        }
        if (((SoapObject)soapObject).hasProperty("identifiers"))
        {
            key = "identifiers";
            value = ((SoapObject)soapObject).getProperty((String)key);
            // The raw value is passed on unchecked. A null value produces an empty list, because
            // the ServiceFaultIdentifiers constructor returns early on null.
            identifiers = new ServiceFaultIdentifiers(value, envelope);
        }
    }

}
