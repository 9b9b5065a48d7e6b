/*
 * Turns a registerUser SOAP reply into two optional parts. The registration is converted through
 * the envelope, and the rejected inputs are wrapped in InvalidInputs. Either field stays null when
 * its property is absent, and both stay null for a null reply.
 */
package com.dratarel.wsmodule.models.registrationservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.InvalidInputs;

import org.ksoap2.serialization.SoapObject;

/**
 * Reply to registerUser: the new registration, or the inputs the server rejected.
 */
public class RegistrationResponse {

    private MobileRegistration mobileRegistration;
    private InvalidInputs invalidInputItems;

    public MobileRegistration getMobileRegistration() {
        return mobileRegistration;
    }

    public InvalidInputs getInvalidInputItems() {
        return invalidInputItems;
    }

    /**
     * A null reply returns early. A non-null reply must be a SoapObject, or the cast below throws
     * ClassCastException.
     */
    RegistrationResponse(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        if (soapObject == null)
            return;
        SoapObject soap = (SoapObject) soapObject;
        if (soap.hasProperty("mobileRegistration"))
            mobileRegistration = (MobileRegistration) envelope.get(soap.getProperty("mobileRegistration"), MobileRegistration.class);
        if (soap.hasProperty("invalidInputItems"))
            invalidInputItems = new InvalidInputs(soap.getProperty("invalidInputItems"), envelope);
    }
}
