/*
 * Builds and sends the registration-service SOAP calls: fetching a captcha, checking a
 * registration in advance, and registering a user. Each entry method takes an anonymous
 * RequestProcessor from a private factory and passes it, with the operation name, to
 * executeAsyncRequest from ServiceManager. For registration, the factory first collects a device
 * profile from ApplicationInfo and DeviceInfo and passes brand and locale values for the user to
 * setField. The envelope then carries the user, device profile, captcha and options as mapped
 * complex properties. registerUser sends nothing for a null user and checks a non-empty phone
 * number before sending.
 */
package com.dratarel.wsmodule.remote;

import android.content.Context;
import android.text.TextUtils;

import com.dratarel.wsmodule.core.ApplicationInfo;
import com.dratarel.wsmodule.core.DeviceInfo;
import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.core.RequestProcessor;
import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.core.ServiceManager;
import com.dratarel.wsmodule.core.ServicesConstant;
import com.dratarel.wsmodule.models.InvalidInputs;
import com.dratarel.wsmodule.models.User;
import com.dratarel.wsmodule.models.registrationservice.Captcha;
import com.dratarel.wsmodule.models.registrationservice.CaptchaImage;
import com.dratarel.wsmodule.models.registrationservice.Options;
import com.dratarel.wsmodule.models.registrationservice.RegistrationResponse;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

class RegistrationServiceManager extends ServiceManager {
    RegistrationServiceManager(Context context) {
        super(context, ServicesConstant.REGISTRATION_SERVICE);
    }

    void requestCaptcha(final Response<CaptchaImage> callback) {
        // The operation name is "createCaptcha", which matches the SoapObject built by
        // createCaptchaRequest, even though this method is called requestCaptcha.
        executeAsyncRequest(createCaptchaRequest(callback), "createCaptcha");
    }

    void checkUserRegistration(final User user, final Captcha captcha, final Options options, final Response<InvalidInputs> callback) {
        // Takes the same user, captcha and options as registerUser, but runs no phone check and
        // returns an InvalidInputs instead of a registration result.
        executeAsyncRequest(createCheckUserRegistrationRequest(user, captcha, options, callback), "checkUserRegistration");
    }

    void registerUser(final User user, final Captcha captcha, final Options options, final Response<RegistrationResponse> callback) {
        // With a null user no request is made, and this method does not call the callback.
        if (user != null) {
            // TextUtils.isEmpty is true for both null and "", so a user without a phone number is
            // sent without validation.
            if (TextUtils.isEmpty(user.getPhoneNumber())) {
                executeAsyncRequest(createRegisterUserRequest(user, captcha, options, callback), "registerUser");
            } else if (isValidPhoneNumber(user.getPhoneNumber(), callback)) {
                executeAsyncRequest(createRegisterUserRequest(user, captcha, options, callback), "registerUser");
            }
        }
    }

    // Requests

    private RequestProcessor<ExtendedSoapSerializationEnvelope, RegistrationResponse> createRegisterUserRequest(final User user, final Captcha captcha, final Options options, final Response<RegistrationResponse> callback) {
        // The device profile is built when the processor is created, so it holds the device values
        // read at that moment, not at envelope-building time.
        final DeviceProfile app = new DeviceProfile();
        app.setAppId(getApplicationType(context).name());
        app.setBrand(getBrandType(context));
        app.setAppVersion(ApplicationInfo.getAppVersion(context));
        app.setDeviceToken(DeviceInfo.getDeviceToken(context));
        app.setManufacturer(DeviceInfo.getManufacturer(context));
        app.setModel(DeviceInfo.getModel(context));
        app.setPlatform(ApplicationInfo.getPlatform(context));
        // String.valueOf turns whatever getPlatformVersion returns into text before it is stored.
        app.setPlatformVersion(String.valueOf(ApplicationInfo.getPlatformVersion(context)));
        app.setSerialNumber(DeviceInfo.getSerialNumber(context));

        // Brand and locale are passed to setField for the user here, before the processor exists,
        // rather than inside getSoapEnvelope.
        setField(user, getBrandType(context), "brand", User.class);
        // The locale joins the language and country with an underscore: language "en" and country
        // "GB" give "en_GB". Java string concatenation writes a null part as the text "null".
        setField(user, DeviceInfo.getLanguageAlpha2(context) + "_" + DeviceInfo.getCountryAlpha2(context), "locale", User.class);

        return new RequestProcessor<ExtendedSoapSerializationEnvelope, RegistrationResponse>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object resultValue) {
                // The reply is read as a RegistrationResponse from the key "registrationResponse".
                return getResult(RegistrationResponse.class, resultValue, "registrationResponse", envelope);
            }

            @Override
            public Response<RegistrationResponse> getCallback() {
                return callback;
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                // Adds one mapping for each complex property appended below, all in the empty
                // namespace so they match the PropertyInfo names.
                soapEnvelope.addMapping("", "user", User.class);
                soapEnvelope.addMapping("", "mobileApplication", DeviceProfile.class);
                soapEnvelope.addMapping("", "captcha", Captcha.class);
                soapEnvelope.addMapping("", "options", Options.class);

                SoapObject soapObject = new SoapObject("http://registration.server.example/", "registerUser");
                soapEnvelope.setOutputSoapObject(soapObject);

                PropertyInfo pi;
                pi = new PropertyInfo();

                pi.namespace = "";
                pi.name = "user";
                pi.type = User.class;

                Object value = user;
                if (value == null) {
                    value = SoapPrimitive.NullSkip;
                }
                pi.setValue(value);
                // The elements are appended in the order user, mobileApplication, captcha,
                // options, and addProperty keeps that order in the request.
                soapObject.addProperty(pi);

                pi = new PropertyInfo();

                pi.namespace = "";
                // The device profile goes out under the element name "mobileApplication", which is
                // the name mapped to DeviceProfile above.
                pi.name = "mobileApplication";
                pi.type = DeviceProfile.class;

                value = app;
                if (value == null) {
                    value = SoapPrimitive.NullSkip;
                }
                pi.setValue(value);
                soapObject.addProperty(pi);

                pi = new PropertyInfo();

                pi.namespace = "";
                pi.name = "captcha";
                pi.type = Captcha.class;

                value = captcha;
                if (value == null) {
                    value = SoapPrimitive.NullSkip;
                }
                pi.setValue(value);
                soapObject.addProperty(pi);

                pi = new PropertyInfo();

                pi.namespace = "";
                pi.name = "options";
                pi.type = Options.class;

                value = options;
                if (value == null) {
                    value = SoapPrimitive.NullSkip;
                }
                pi.setValue(value);
                soapObject.addProperty(pi);
                soapEnvelope.bodyOut = soapObject;

                return soapEnvelope;
            }
        };
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, CaptchaImage> createCaptchaRequest(final Response<CaptchaImage> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, CaptchaImage>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object resultValue) {
                // The result type is CaptchaImage, a different class from the Captcha that
                // registration requests send.
                return getResult(CaptchaImage.class, resultValue, "captcha", envelope);
            }

            @Override
            public Response<CaptchaImage> getCallback() {
                return callback;
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope mSoapEnvelope = createEnvelope();
                // The operation takes no parameters, so the element is sent empty and no mappings
                // are registered.
                SoapObject soapObject = new SoapObject("http://registration.server.example/", "createCaptcha");
                mSoapEnvelope.setOutputSoapObject(soapObject);
                mSoapEnvelope.bodyOut = soapObject;
                return mSoapEnvelope;
            }
        };
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, InvalidInputs> createCheckUserRegistrationRequest(final User user, final Captcha captcha, final Options options, final Response<InvalidInputs> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, InvalidInputs>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object resultValue) {
                // The reply is read as an InvalidInputs from the key "invalidInputItems".
                return getResult(InvalidInputs.class, resultValue, "invalidInputItems", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope mSoapEnvelope = createEnvelope();
                // These are the registerUser mappings minus mobileApplication. This check builds
                // no device profile and passes no brand or locale for the user.
                mSoapEnvelope.addMapping("", "user", User.class);
                mSoapEnvelope.addMapping("", "captcha", Captcha.class);
                mSoapEnvelope.addMapping("", "options", Options.class);
                SoapObject soapObject = new SoapObject("http://registration.server.example/", "checkUserRegistration");
                mSoapEnvelope.setOutputSoapObject(soapObject);
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "user";
                pi.type = User.class;
                Object value = user;
                if (value == null) {
                    value = SoapPrimitive.NullSkip;
                }
                pi.setValue(value);
                soapObject.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "captcha";
                pi.type = Captcha.class;
                value = captcha;
                if (value == null) {
                    value = SoapPrimitive.NullSkip;
                }
                pi.setValue(value);
                soapObject.addProperty(pi);
                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "options";
                pi.type = Options.class;
                value = options;
                if (value == null) {
                    value = SoapPrimitive.NullSkip;
                }
                pi.setValue(value);
                soapObject.addProperty(pi);
                mSoapEnvelope.bodyOut = soapObject;
                return mSoapEnvelope;
            }

            @Override
            public Response<InvalidInputs> getCallback() {
                return callback;
            }
        };
    }
}
