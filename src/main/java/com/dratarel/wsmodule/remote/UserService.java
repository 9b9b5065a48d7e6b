/*
 * Sends four user-service SOAP operations through executeAsyncRequest. Each is an anonymous
 * RequestProcessor whose getSoapEnvelope builds the request, whose processResult turns the raw
 * reply into the callback's type, and whose getCallback hands back the caller's callback. Three
 * operations send only the device's country and language, built by createMobileContextEnvelope.
 * saveUserInformation instead sends the caller's UserInformation under an envelope mapping. Every
 * operation element uses NAMESPACE, while parameters are sent with an empty namespace.
 */
package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.DeviceInfo;
import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.core.RequestProcessor;
import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.core.ServiceManager;
import com.dratarel.wsmodule.core.ServicesConstant;
import com.dratarel.wsmodule.models.InvalidInputs;
import com.dratarel.wsmodule.models.MobileContext;
import com.dratarel.wsmodule.models.userservice.RegistrationOptions;
import com.dratarel.wsmodule.models.userservice.UserInformation;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Client for the user SOAP service: the user's information and registration options, and the
 * app start notification. The label passed to executeAsyncRequest is the operation name.
 */
class UserService extends ServiceManager {

    /**
     * Applies only to the operation element. Each PropertyInfo sets its own namespace to empty, so
     * parameters go out unqualified.
     */
    private static final String NAMESPACE = "http://user.server.example/";

    UserService(Context context) {
        super(context, ServicesConstant.USER_SERVICE);
    }

    /**
     * The envelope carries only the mobile context. processResult reads the reply's
     * userInformation property into UserInformation, and that property name must match the element
     * the server returns.
     */
    void fetchUserInformation(final Response<UserInformation> callback) {
        executeAsyncRequest(new RequestProcessor<ExtendedSoapSerializationEnvelope, UserInformation>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return getResult(UserInformation.class, result, "userInformation", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                return createMobileContextEnvelope("getUserInformation");
            }

            @Override
            public Response<UserInformation> getCallback() {
                return callback;
            }
        }, "getUserInformation");
    }

    /**
     * Follows the same pattern as fetchUserInformation, reading the registrationOptions property
     * instead. Only the operation name and the property name differ.
     */
    void fetchRegistrationOptions(final Response<RegistrationOptions> callback) {
        executeAsyncRequest(new RequestProcessor<ExtendedSoapSerializationEnvelope, RegistrationOptions>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return getResult(RegistrationOptions.class, result, "registrationOptions", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                return createMobileContextEnvelope("getRegistrationOptions");
            }

            @Override
            public Response<RegistrationOptions> getCallback() {
                return callback;
            }
        }, "getRegistrationOptions");
    }

    /**
     * The request carries just the mobile context. processResult skips reading the reply and
     * returns a new placeholder object.
     */
    void notifyAppStart(final Response<Void> callback) {
        executeAsyncRequest(new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The reply carries nothing to read.
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                return createMobileContextEnvelope("notifyAppStart");
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        }, "notifyAppStart");
    }

    /**
     * Unlike the other operations, the request carries the caller's UserInformation instead of the
     * device context. The reply lists any inputs the server rejected.
     */
    void saveUserInformation(final UserInformation userInformation, final Response<InvalidInputs> callback) {
        executeAsyncRequest(new RequestProcessor<ExtendedSoapSerializationEnvelope, InvalidInputs>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // A reply without invalid inputs means all was saved: an empty list.
                InvalidInputs invalidInputs = getResult(InvalidInputs.class, result, "invalidInputs", envelope);
                // Because of this fallback, the callback never receives null from this step, so
                // callers need no null check to tell success from rejection.
                return invalidInputs != null ? invalidInputs : new InvalidInputs();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // Maps the unqualified userInformation element to UserInformation so the envelope
                // can serialize the parameter as that class. The element name must equal pi.name
                // set below.
                envelope.addMapping("", "userInformation", UserInformation.class);
                SoapObject call = new SoapObject(NAMESPACE, "saveUserInformation");
                envelope.setOutputSoapObject(call);

                PropertyInfo pi = new PropertyInfo();
                // An empty namespace matches the unqualified mapping registered above.
                pi.namespace = "";
                pi.name = "userInformation";
                pi.type = UserInformation.class;
                pi.setValue(userInformation);
                call.addProperty(pi);

                envelope.bodyOut = call;
                return envelope;
            }

            @Override
            public Response<InvalidInputs> getCallback() {
                return callback;
            }
        }, "saveUserInformation");
    }

    /**
     * An operation whose only parameter is the device's country and language.
     */
    private ExtendedSoapSerializationEnvelope createMobileContextEnvelope(String operation) {
        // Each call builds a new envelope and a new MobileContext. The country and language are
        // therefore read from DeviceInfo every time a request envelope is built, not once per
        // service.
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        SoapObject call = new SoapObject(NAMESPACE, operation);
        envelope.setOutputSoapObject(call);

        MobileContext mobileContext = new MobileContext();
        // Both codes are read through the context field that the base class holds.
        mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
        mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

        PropertyInfo pi = new PropertyInfo();
        pi.namespace = "";
        pi.name = "mobileContext";
        pi.type = MobileContext.class;
        pi.setValue(mobileContext);
        call.addProperty(pi);

        envelope.bodyOut = call;
        return envelope;
    }
}
