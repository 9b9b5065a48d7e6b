package com.dratarel.wsmodule.models.mobiledeviceregistrationservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;


/**
 * Reply to deregisterMobileDeviceForRegisteredUser. The code reads none of its fields.
 */
public class MobileDeviceDeregistrationResponse {

    MobileDeviceDeregistrationResponse(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
    }
}
