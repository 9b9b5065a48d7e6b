/*
 * Carries a country code and a mobile device id for a device deregistration and maps them to SOAP
 * through ksoap2's KvmSerializable contract. getProperty and getPropertyInfo share the index order
 * countryAlpha2 then mobileDeviceId. The constructor reads the same two element names back from a
 * parsed SoapObject into the public fields.
 */
package com.dratarel.wsmodule.models.mobiledeviceregistrationservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class MobileDeviceDeregistration extends AttributeContainer implements KvmSerializable, Serializable {

    public String countryAlpha2;
    public Integer mobileDeviceId;

    public MobileDeviceDeregistration() {
    }

    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            // Neither value is swapped for NullSkip, so fields left null are not marked for
            // skipping.
            return countryAlpha2;
        } else if (index == 1) {
            return mobileDeviceId;
        }
        return null;
    }

    public int getPropertyCount() {
        // Must match the two indices handled in getProperty and getPropertyInfo.
        return 2;
    }

    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "countryAlpha2";
            info.namespace = "";
        }
        if (index == 1) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "mobileDeviceId";
            info.namespace = "";
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    /**
     * Null input leaves both fields null, and a field whose element is missing also stays null.
     */
    public MobileDeviceDeregistration(Object soapObject, ExtendedSoapSerializationEnvelope __envelope) {
        if (soapObject == null)
            return;
        SoapObject soap = (SoapObject) soapObject;

        if (soap.hasProperty("countryAlpha2")) {
            Object obj = soap.getProperty("countryAlpha2");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                if (j.toString() != null) {
                    this.countryAlpha2 = j.toString();
                }
            } else if (obj != null && obj instanceof String) {
                this.countryAlpha2 = (String) obj;
            }
        }
        if (soap.hasProperty("mobileDeviceId")) {
            Object obj = soap.getProperty("mobileDeviceId");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                if (j.toString() != null) {
                    // Non-numeric text throws NumberFormatException; the country code read above
                    // is already set, but the exception discards the half-built object.
                    this.mobileDeviceId = Integer.parseInt(j.toString());
                }
            } else if (obj != null && obj instanceof Integer) {
                this.mobileDeviceId = (Integer) obj;
            }
        }
    }
}
