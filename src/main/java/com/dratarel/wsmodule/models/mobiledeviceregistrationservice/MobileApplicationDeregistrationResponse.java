package com.dratarel.wsmodule.models.mobiledeviceregistrationservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;


/**
 * Reply to deregisterMobileApplicationForRegisteredUser. The code reads none of its fields.
 */
public class MobileApplicationDeregistrationResponse {

    MobileApplicationDeregistrationResponse(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
    }
}
