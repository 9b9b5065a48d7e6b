/*
 * Carries one IBAN string for the ksoap2 serializer at index 0, under the key iban. The
 * constructor fills it from a received SoapObject under the same key.
 * DPZBankAccountRegistrationData holds an instance of this type and returns it from getProperty at
 * its own index 1.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class IBANBankAccountIdentifier extends AttributeContainer
        implements
            org.ksoap2.serialization.KvmSerializable,
            java.io.Serializable {
    private java.lang.String iban;

    public java.lang.String getIban() {
        return iban;
    }

    @Override
    public java.lang.Object getProperty(int arg0) {
        switch (arg0) {
            case 0 :
                // An unset iban is sent as "" rather than null, so an empty IBAN and a missing one
                // look the same to the caller. Indices other than 0 return null.
                java.lang.String tmpValue = iban != null ? iban : "";
                return tmpValue;
        }
        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        switch (index) {
            case 0 :
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "iban";
                info.namespace = "";
                break;
        }
    }

    public void setIban(java.lang.String iban) {
        this.iban = iban;
    }

    @Override
    public int getPropertyCount() {
        // Must match the single case in getProperty and getPropertyInfo.
        return 1;
    }

    @Override
    public void setProperty(int index, Object arg1) {
        // Every index is dropped, so iban is set only through setIban or the package-private
        // constructor.
        switch (index) {
            default :
                return;
        }
    }

    public IBANBankAccountIdentifier() {
        super();
    }

    IBANBankAccountIdentifier(Object source, ExtendedSoapSerializationEnvelope envelope) {

        // A null source leaves iban null. A non-null source that is not a SoapObject throws
        // ClassCastException at the cast below.
        if (source == null) {
            return;
        }
        SoapObject soapObject = (SoapObject) source;
        if (soapObject.hasProperty("iban")) {
            Object j = soapObject.getProperty("iban");
            // A value of exact class SoapPrimitive gives its text and a String is taken as is.
            // Anything else leaves iban null.
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                if ((((SoapPrimitive) j).toString()) != null) {
                    iban = (java.lang.String) ((SoapPrimitive) j).toString();
                }
            } else if (j != null && j instanceof java.lang.String) {
                iban = (java.lang.String) j;
            }
        }
    }
}
