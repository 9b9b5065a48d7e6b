package com.dratarel.wsmodule.models.registrationservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;


/**
 * A captcha to show before registering. The code reads none of its fields.
 */
public class CaptchaImage {

    CaptchaImage(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
    }
}
