/*
 * Holds the device id returned by a mobile device registration as a single ksoap2 slot named
 * mobileDeviceId. The constructor reads it from a parsed SoapObject, and getMobileDeviceId exposes
 * it.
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

public class MobileDeviceRegistrationResponse extends AttributeContainer implements KvmSerializable, Serializable {

    private Integer mobileDeviceId;

    public MobileDeviceRegistrationResponse() {
    }

    /**
     * Auto-unboxes the Integer field, so calling this before the id was set or parsed throws
     * NullPointerException. MobileApplicationRegistration.getRegistrationId returns -1 in that
     * case instead.
     */
    public int getMobileDeviceId() {
        return mobileDeviceId;
    }

    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            return mobileDeviceId;
        }
        return null;
    }

    public int getPropertyCount() {
        return 1;
    }

    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "mobileDeviceId";
            info.namespace = "";
        }
    }

    public void setMobileDeviceId(int mobileDeviceId) {
        this.mobileDeviceId = mobileDeviceId;
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    /**
     * Null input, or a response without a mobileDeviceId element, leaves the id null, which makes
     * getMobileDeviceId throw.
     */
    public MobileDeviceRegistrationResponse(Object soapObject, ExtendedSoapSerializationEnvelope __envelope) {
        if (soapObject == null)
            return;
        SoapObject soap = (SoapObject) soapObject;

        if (soap.hasProperty("mobileDeviceId")) {
            Object obj = soap.getProperty("mobileDeviceId");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                if (j.toString() != null) {
                    // Throws NumberFormatException when the text is not a base-10 int.
                    this.mobileDeviceId = Integer.parseInt(j.toString());
                }
            } else if (obj != null && obj instanceof Integer) {
                this.mobileDeviceId = (Integer) obj;
            }
        }
    }
}
