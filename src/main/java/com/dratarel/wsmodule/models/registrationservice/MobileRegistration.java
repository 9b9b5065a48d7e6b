package com.dratarel.wsmodule.models.registrationservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The credentials a registration hands back. As in MobileApplicationRegistration, userHash and
 * passHash travel under the element names "username" and "password".
 */
public class MobileRegistration {

    private String userHash;
    private String passHash;
    private Integer userId;
    private Integer id;

    public String getUserHash() {
        return userHash;
    }

    public String getPassHash() {
        return passHash;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Each element is read only when present; Integer.parseInt throws on text that is not a whole
     * int.
     */
    MobileRegistration(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        if (soapObject == null)
            return;
        SoapObject soap = (SoapObject) soapObject;
        userHash = text(soap, "username");
        passHash = text(soap, "password");
        String value = text(soap, "userId");
        if (value != null)
            userId = Integer.parseInt(value);
        value = text(soap, "id");
        if (value != null)
            id = Integer.parseInt(value);
    }

    private static String text(SoapObject soap, String key) {
        if (soap.hasProperty(key)) {
            Object obj = soap.getProperty(key);
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                return obj.toString();
        }
        return null;
    }
}
