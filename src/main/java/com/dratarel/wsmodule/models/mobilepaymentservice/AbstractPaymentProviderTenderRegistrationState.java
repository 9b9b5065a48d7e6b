/*
 * Abstract base for registration state models, exposing one string property, identifier, to ksoap2
 * serialization. Writing goes through getPropertyCount (1), getPropertyInfo and getProperty at
 * index 0. Reading goes through the package-private constructor, which takes the identifier from
 * the SoapObject element of the same name.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Base class of the payment user registration state for mobile clients.
 */
public abstract class AbstractPaymentProviderTenderRegistrationState extends AttributeContainer implements KvmSerializable, Serializable {

    private String identifier;

    public AbstractPaymentProviderTenderRegistrationState() {
        // The default constructor.
    }

    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Object getProperty(int index) {
        // Any index other than 0 yields null. A null identifier is also returned as plain null,
        // not NullSkip.
        if (index == 0) {
            return identifier;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "identifier";
            info.namespace = "";
        }
    }

    @Override
    public void setProperty(int index, Object value) {
        // setting properties is not supported
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * A null baseObject, a missing identifier element, or a value that is neither a SoapPrimitive
     * nor a String all leave identifier null. An argument that is not a SoapObject fails the cast.
     */
    AbstractPaymentProviderTenderRegistrationState(Object baseObject, ExtendedSoapSerializationEnvelope envelope) {
        if (baseObject == null) {
            return;
        }
        SoapObject soapObject = (SoapObject) baseObject;
        if (soapObject.hasProperty("identifier")) {
            Object obj = soapObject.getProperty("identifier");

            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                identifier = primitive.toString() != null ? primitive.toString() : null;
            } else if (obj != null && obj instanceof String) {
                identifier = (String) obj;
            }
        }
    }

}
