/*
 * Wraps the SOAP operations of a device and application registration service, each built as a
 * RequestProcessor that supplies the outgoing envelope, the reply parser and the callback. Most
 * entry points hand a processor to executeAsyncRequest from the ServiceManager base. loginUser
 * instead chains blocking calls on an AsyncTask background thread. It lists the user's devices and
 * matches this handset by serial number. If there is no match, it registers the device first, and
 * then it registers the application for the resulting device id. Device and application details
 * come from DeviceInfo and ApplicationInfo when a processor is created, not when its envelope is
 * built.
 */
package com.dratarel.wsmodule.remote;

import android.content.Context;
import android.os.AsyncTask;

import com.dratarel.wsmodule.core.ApplicationInfo;
import com.dratarel.wsmodule.core.DeviceInfo;
import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.core.RequestProcessor;
import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.core.ServiceManager;
import com.dratarel.wsmodule.core.ServiceResult;
import com.dratarel.wsmodule.core.ServicesConstant;
import com.dratarel.wsmodule.models.ApplicationType;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.LoginResponse;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.MobileApplicationDeregistration;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.MobileApplicationDeregistrationResponse;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.MobileApplicationRegistration;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.MobileDevice;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.MobileDeviceDeregistration;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.MobileDeviceDeregistrationResponse;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.MobileDeviceRegistrationResponse;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.MobileDevices;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.RegistrationRequest;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Relies on context, createEnvelope, getResult and the execute methods inherited from
 * ServiceManager; the constant passed in the constructor identifies this service to that base
 * class.
 */
public class MobileDeviceRegistrationService extends ServiceManager {

    MobileDeviceRegistrationService(Context context) {
        super(context, ServicesConstant.MOBILE_DEVICE_REGISTRATION_SERVICE);
    }

    /**
     * The credentials are read from ApplicationInfo when the processor is made, so a later change
     * does not affect this request. They go out as registrationUsername and registrationPassword,
     * not as the portal credentials the other operations send.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> checkMobileApplicationRegistrationLoginProcessor(final Response<Void> callback) {
        final String registrationUsername;
        final String registrationPassword;
        registrationUsername = ApplicationInfo.getWsUsername(context);
        registrationPassword = ApplicationInfo.getWsPassword(context);

        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object ctx) {
                // Nothing is read from the reply envelope; a new Object is returned as the result
                // whatever the reply contains.
                Object result = new Object();
                return result;
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope env = createEnvelope();
                // The second argument is the operation name; the first is the service namespace
                // that every call in this class shares.
                SoapObject call = new SoapObject("http://registration.open.mobile.server.vendor.example/", "checkMobileApplicationRegistrationLogin");
                env.setOutputSoapObject(call);

                // Properties use an empty namespace and are written in the order they are added,
                // so the order of these blocks is the order of elements in the request body.
                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "registrationUsername";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(registrationUsername);
                call.addProperty(pi);

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "registrationPassword";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(registrationPassword);
                call.addProperty(pi);

                env.bodyOut = call;
                return env;
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Fills a RegistrationRequest from the current app and device: type, version, brand, country
     * and language codes, serial number, manufacturer, model and platform. Both application
     * registration processors call it as they are created, so the values reflect the device at
     * that moment.
     */
    private RegistrationRequest createMobileApplicationRegistrationRequest() {
        RegistrationRequest request = new RegistrationRequest();
        // application type
        ApplicationType applicationType = getApplicationType(context);
        request.setMobileApplication(applicationType);

        // application version
        request.setApplicationVersion(ApplicationInfo.getAppVersion(context));

        // brand
        request.setBrand(getBrandType(context));

        // device country
        request.setCountryAlpha(DeviceInfo.getCountryAlpha2(context));

        // device serial
        request.setSerialNumber(DeviceInfo.getSerialNumber(context));

        // language
        request.setLanguageAlpha(DeviceInfo.getLanguageAlpha2(context));

        // device manufacturer
        request.setManufacturer(DeviceInfo.getManufacturer(context));

        // device model
        request.setModel(DeviceInfo.getModel(context));

        // platform version
        int osLevel = ApplicationInfo.getPlatformVersion(context);
        // The integer platform level is sent as its decimal text; for example, 30 becomes "30".
        request.setPlatformVersion(String.valueOf(osLevel));

        // platform
        String platform = ApplicationInfo.getPlatform(context);
        request.setPlatform(platform);

        return request;

    }

    /**
     * The deregistration runs asynchronously; executeAsyncRequest receives the processor, which
     * returns callback from getCallback.
     */
    private void deregisterMobileApplicationForRegisteredUser(final String username,
                                                              final String password,
                                                              final Integer mobileDeviceId,
                                                              final MobileApplicationDeregistration mobileApplicationDeregistrationRequest,
                                                              final Response<MobileApplicationDeregistrationResponse> callback) {

        RequestProcessor<ExtendedSoapSerializationEnvelope, MobileApplicationDeregistrationResponse> requestProcessor = deregisterMobileApplicationForRegisteredUserProcessor(username, password, mobileDeviceId, mobileApplicationDeregistrationRequest, callback);

        executeAsyncRequest(requestProcessor, "deregisterMobileApplicationForRegisteredUser");
    }

    /**
     * Builds a call with the portal credentials, the server-side device id and the deregistration
     * body. The reply is parsed as MobileApplicationDeregistrationResponse from the element
     * mobileApplicationDeregistrationResponse.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, MobileApplicationDeregistrationResponse> deregisterMobileApplicationForRegisteredUserProcessor(final String username, final String password, final Integer mobileDeviceId,
                                                                                                                                                                final MobileApplicationDeregistration mobileApplicationDeregistrationRequest, final Response<MobileApplicationDeregistrationResponse> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, MobileApplicationDeregistrationResponse>() {

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object ctx) {
                Object result = getResult(MobileApplicationDeregistrationResponse.class, ctx, "mobileApplicationDeregistrationResponse", envelope);
                return result;
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope env = createEnvelope();
                // Registers MobileApplicationDeregistration with the envelope under the same name
                // as the complex property added below, so the envelope knows how to write that
                // object.
                env.addMapping("", "mobileApplicationDeregistrationRequest", MobileApplicationDeregistration.class);
                SoapObject call = new SoapObject("http://registration.open.mobile.server.vendor.example/", "deregisterMobileApplicationForRegisteredUser");
                env.setOutputSoapObject(call);

                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "portalUsername";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(username);
                call.addProperty(pi);

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "portalPassword";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(password);
                call.addProperty(pi);

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "mobileDeviceId";
                // The device id is typed as an integer, unlike the two string credentials before
                // it.
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.setValue(mobileDeviceId);
                call.addProperty(pi);

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "mobileApplicationDeregistrationRequest";
                pi.type = MobileApplicationDeregistration.class;
                pi.setValue(mobileApplicationDeregistrationRequest);
                call.addProperty(pi);
                env.bodyOut = call;
                return env;
            }

            @Override
            public Response<MobileApplicationDeregistrationResponse> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Removes a whole device asynchronously, using the same processor-then-execute pattern as the
     * other wrappers.
     */
    private void deregisterMobileDeviceForRegisteredUser(final String username,
                                                         final String password,
                                                         final MobileDeviceDeregistration mobileDeviceDeregistrationRequest,
                                                         final Response<MobileDeviceDeregistrationResponse> callback) {

        RequestProcessor<ExtendedSoapSerializationEnvelope, MobileDeviceDeregistrationResponse> requestProcessor = deregisterMobileDeviceForRegisteredUserProcessor(username, password, mobileDeviceDeregistrationRequest, callback);

        executeAsyncRequest(requestProcessor, "deregisterMobileDeviceForRegisteredUser");
    }

    /**
     * Same shape as the application deregistration, but without a device id parameter: the device
     * is described only by the MobileDeviceDeregistration body.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, MobileDeviceDeregistrationResponse> deregisterMobileDeviceForRegisteredUserProcessor(final String username, final String password, final MobileDeviceDeregistration mobileDeviceDeregistrationRequest, final Response<MobileDeviceDeregistrationResponse> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, MobileDeviceDeregistrationResponse>() {

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object ctx) {
                Object result = getResult(MobileDeviceDeregistrationResponse.class, ctx, "mobileDeviceDeregistrationResponse", envelope);
                return result;
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope env = createEnvelope();
                // The mapping name matches the property name added below, so the envelope can
                // serialize that complex object.
                env.addMapping("", "mobileDeviceDeregistrationRequest", MobileDeviceDeregistration.class);
                SoapObject call = new SoapObject("http://registration.open.mobile.server.vendor.example/", "deregisterMobileDeviceForRegisteredUser");
                env.setOutputSoapObject(call);

                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "portalUsername";
                pi.setValue(username);
                call.addProperty(pi);

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "portalPassword";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(password);
                call.addProperty(pi);

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "mobileDeviceDeregistrationRequest";
                pi.type = MobileDeviceDeregistration.class;
                pi.setValue(mobileDeviceDeregistrationRequest);
                call.addProperty(pi);
                env.bodyOut = call;
                return env;
            }

            @Override
            public Response<MobileDeviceDeregistrationResponse> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Copies the status, full fault string, SOAP fault, user message and update level into a new
     * raw ServiceResult whose result is null. Because the result is raw, loginUser can return it
     * under its LoginResponse type with an unchecked cast.
     */
    private static ServiceResult getErrorResult(ServiceResult result) {
        final ServiceResult errorResult = new ServiceResult<Object>();
        errorResult.setHttpStatus(result.getHttpStatus());
        errorResult.setResult(null);
        errorResult.setCompleteServerFaultString(result.getCompleteServerFaultString());
        errorResult.setSoapFault(result.getSoapFault());
        errorResult.setUserMessage(result.getUserMessage());
        errorResult.setUpdateLevel(result.getUpdateLevel());
        return errorResult;
    }

    /**
     * Brand is read once, when the processor is built, and sent as a third string next to the
     * credentials. loginUser reuses this processor with a null callback and runs it synchronously.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, MobileDevices> getMobileDevicesForRegisteredUserProcessor(final String username, final String password, final Response<MobileDevices> callback) {
        final String brand = getBrandType(context);
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, MobileDevices>() {

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object ctx) {
                // The reply element getMobileDevicesForRegisteredUserResponse is parsed into a
                // MobileDevices collection, which loginUser then iterates.
                return getResult(MobileDevices.class, ctx, "getMobileDevicesForRegisteredUserResponse", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope env = createEnvelope();
                SoapObject call = new SoapObject("http://registration.open.mobile.server.vendor.example/", "getMobileDevicesForRegisteredUser");
                env.setOutputSoapObject(call);

                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "portalUsername";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(username);
                call.addProperty(pi);

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "portalPassword";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(password);
                call.addProperty(pi);

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "brand";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(brand);
                call.addProperty(pi);

                env.bodyOut = call;
                return env;
            }

            @Override
            public Response<MobileDevices> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Runs the application registration synchronously, so it blocks the calling thread; loginUser
     * calls it only from doInBackground. On success it wraps the registration in a LoginResponse.
     */
    private ServiceResult<LoginResponse> loginUserRegisterApplication(String portalUsername,
                                                                      final String portalPassword,
                                                                      final int deviceId,
                                                                      Response<LoginResponse> callback) {

        final RequestProcessor<ExtendedSoapSerializationEnvelope, MobileApplicationRegistration> requestProcessor;

        // A null callback is passed because the result is taken from the return value of
        // executeSyncRequest instead of being delivered through getCallback.
        requestProcessor = registerMobileApplicationForRegisteredUserProcessor(portalUsername, portalPassword, deviceId, null);

        ServiceResult<MobileApplicationRegistration> registerResult = null;
        registerResult = (ServiceResult<MobileApplicationRegistration>) executeSyncRequest(requestProcessor, "registerMobileApplicationForRegisteredUser");

        // A null result from the base class is passed on as null, and loginUser hands that to its
        // callback unchanged.
        if (registerResult == null) {
            return null;
        }

        // Only status 200 counts as success. Any other code, for example 500 with a SOAP fault,
        // produces a result with no payload set that carries the status, fault, user message and
        // update level.
        if (registerResult.getHttpStatus() != 200) {
            ServiceResult<LoginResponse> errorServiceResult = new ServiceResult<LoginResponse>();
            errorServiceResult.setHttpStatus(registerResult.getHttpStatus());
            errorServiceResult.setSoapFault(registerResult.getSoapFault());
            errorServiceResult.setUserMessage(registerResult.getUserMessage());
            errorServiceResult.setUpdateLevel(registerResult.getUpdateLevel());
            return errorServiceResult;
        }

        MobileApplicationRegistration applicationReg = registerResult.getResult();

        ServiceResult<LoginResponse> loginResult = new ServiceResult<LoginResponse>();
        LoginResponse loginResponse = new LoginResponse();
        loginResponse.setMobileApplicationRegistration(applicationReg);
        // The device list is left null here; only the application registration is reported back.
        loginResponse.setMobileDevices(null);
        loginResult.setResult(loginResponse);
        loginResult.setHttpStatus(registerResult.getHttpStatus());
        loginResult.setUpdateLevel(registerResult.getUpdateLevel());
        return loginResult;
    }

    /**
     * Anonymous registration sends no credentials, only the device and app details.
     */
    private void registerMobileApplicationForAnonymousUser(final Response<MobileApplicationRegistration> callback) {

        RequestProcessor<ExtendedSoapSerializationEnvelope, MobileApplicationRegistration> requestProcessor = registerMobileApplicationForAnonymousUserProcessor(callback);

        executeAsyncRequest(requestProcessor, "registerMobileApplicationForAnonymousUser");
    }

    /**
     * The registration details are collected here, once per processor, so the request carries the
     * device state from the moment the processor was created.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, MobileApplicationRegistration> registerMobileApplicationForAnonymousUserProcessor(final Response<MobileApplicationRegistration> callback) {
        final RegistrationRequest registrationRequest = createMobileApplicationRegistrationRequest();

        return new RequestProcessor<ExtendedSoapSerializationEnvelope, MobileApplicationRegistration>() {

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object ctx) {
                // Both application registration operations answer with a registrationResponse
                // element, which is parsed as MobileApplicationRegistration.
                Object result = getResult(MobileApplicationRegistration.class, ctx, "registrationResponse", envelope);
                return result;
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope env = createEnvelope();
                env.addMapping("", "registrationRequest", RegistrationRequest.class);
                SoapObject call = new SoapObject("http://registration.open.mobile.server.vendor.example/", "registerMobileApplicationForAnonymousUser");
                env.bodyOut = call;
                env.setOutputSoapObject(call);

                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "registrationRequest";
                pi.type = RegistrationRequest.class;
                pi.setValue(registrationRequest);
                call.addProperty(pi);

                env.bodyOut = call;
                return env;
            }

            @Override
            public Response<MobileApplicationRegistration> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Puts the portal credentials and the target device id ahead of the registration body.
     * loginUser supplies that id either from a matching listed device or from a new device
     * registration.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, MobileApplicationRegistration> registerMobileApplicationForRegisteredUserProcessor(final String username, final String password, final Integer mobileDeviceId, final Response<MobileApplicationRegistration> callback) {
        final RegistrationRequest registrationRequest = createMobileApplicationRegistrationRequest();

        return new RequestProcessor<ExtendedSoapSerializationEnvelope, MobileApplicationRegistration>() {

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object ctx) {
                Object result = getResult(MobileApplicationRegistration.class, ctx, "registrationResponse", envelope);
                return result;
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope env = createEnvelope();
                env.addMapping("", "registrationRequest", RegistrationRequest.class);
                SoapObject call = new SoapObject("http://registration.open.mobile.server.vendor.example/", "registerMobileApplicationForRegisteredUser");
                env.bodyOut = call;
                env.setOutputSoapObject(call);

                PropertyInfo pi;

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "portalUsername";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(username);
                call.addProperty(pi);

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "portalPassword";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(password);
                call.addProperty(pi);

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "mobileDeviceId";
                pi.type = PropertyInfo.INTEGER_CLASS;
                pi.setValue(mobileDeviceId);
                call.addProperty(pi);

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "registrationRequest";
                pi.type = RegistrationRequest.class;
                pi.setValue(registrationRequest);
                call.addProperty(pi);
                env.bodyOut = call;
                return env;
            }

            @Override
            public Response<MobileApplicationRegistration> getCallback() {
                return callback;
            }
        };
    }

    /**
     * The device details are filled at creation: brand, country code, phone name and serial
     * number, with the phone number set explicitly to null.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, MobileDeviceRegistrationResponse> registerMobileDeviceForRegisteredUserProcessor(final String username, final String password, final Response<MobileDeviceRegistrationResponse> callback) {
        final PhoneDetails mobileDeviceRegistrationRequest = new PhoneDetails();
        mobileDeviceRegistrationRequest.setBrand(getBrandType(context));
        mobileDeviceRegistrationRequest.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
        mobileDeviceRegistrationRequest.setPhoneName(DeviceInfo.getPhoneName(context));
        mobileDeviceRegistrationRequest.setPhoneNumber(null);
        mobileDeviceRegistrationRequest.setSerialNumber(DeviceInfo.getSerialNumber(context));

        return new RequestProcessor<ExtendedSoapSerializationEnvelope, MobileDeviceRegistrationResponse>() {

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object ctx) {
                // The reply element mobileDeviceRegistrationResponse carries the new device id,
                // which loginUser reads with getMobileDeviceId.
                Object result = getResult(MobileDeviceRegistrationResponse.class, ctx, "mobileDeviceRegistrationResponse", envelope);
                return result;
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope env = createEnvelope();
                // PhoneDetails is mapped under the same name as the property added below, so the
                // envelope can write it as a complex element.
                env.addMapping("", "mobileDeviceRegistrationRequest", PhoneDetails.class);
                SoapObject call = new SoapObject("http://registration.open.mobile.server.vendor.example/", "registerMobileDeviceForRegisteredUser");
                env.setOutputSoapObject(call);

                PropertyInfo pi;
                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "portalUsername";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(username);
                call.addProperty(pi);

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "portalPassword";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(password);
                call.addProperty(pi);

                pi = new PropertyInfo();
                pi.namespace = "";
                pi.name = "mobileDeviceRegistrationRequest";
                pi.type = PhoneDetails.class;
                pi.setValue(mobileDeviceRegistrationRequest);
                call.addProperty(pi);

                env.bodyOut = call;
                return env;
            }

            @Override
            public Response<MobileDeviceRegistrationResponse> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Checks the configured registration credentials asynchronously; the outcome reaches callback
     * through the base class.
     */
    void checkMobileApplicationRegistrationLogin(final Response<Void> callback) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, Void> requestProcessor = checkMobileApplicationRegistrationLoginProcessor(callback);
        executeAsyncRequest(requestProcessor, "checkMobileApplicationRegistrationLogin");
    }

    /**
     * Lists a portal user's devices asynchronously. Unlike loginUser, no serial matching or
     * registration follows.
     */
    void getMobileDevicesForRegisteredUser(String username, String password, final Response<MobileDevices> callback) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, MobileDevices> requestProcessor = getMobileDevicesForRegisteredUserProcessor(username, password, callback);
        executeAsyncRequest(requestProcessor, "getMobileDevicesForRegisteredUser");
    }

    /**
     * Logs a portal user in by making sure this device and app are registered. All network steps
     * run one after another on the AsyncTask's background thread. The final ServiceResult, or null
     * if any step returned null, goes to callback on the main thread.
     */
    void loginUser(final String portalUsername, final String portalPassword, final Response<LoginResponse> callback) {

        new AsyncTask<Void, Void, ServiceResult<LoginResponse>>() {

            @Override
            protected ServiceResult<LoginResponse> doInBackground(Void... params) {
                // The serial number is the key that links this handset to one of the user's
                // registered devices.
                final String deviceSerialNumber = DeviceInfo.getSerialNumber(context);
                final RequestProcessor<ExtendedSoapSerializationEnvelope, MobileDevices> requestProcessor;
                requestProcessor = getMobileDevicesForRegisteredUserProcessor(portalUsername, portalPassword, null);

                ServiceResult<MobileDevices> getMobileDevicesResult = (ServiceResult<MobileDevices>) executeSyncRequest(requestProcessor, "getMobileDevicesForRegisteredUser");
                // A null result from the base class ends the whole login with a null result.
                if (getMobileDevicesResult == null) return null;

                // A non-200 status becomes a LoginResponse-typed error through getErrorResult, and
                // device registration is not attempted.
                if (getMobileDevicesResult.getHttpStatus() != 200) {
                    return (ServiceResult<LoginResponse>) getErrorResult(getMobileDevicesResult);
                }

                MobileDevices mobileDevices = getMobileDevicesResult.getResult();
                if (mobileDevices != null) {
                    // The first device whose serial equals this device's serial wins. A null local
                    // serial never matches, so the flow falls through to registering a new device.
                    // For example, if the listed serials are A and B and the local serial is B,
                    // the app is registered against B's id.
                    for (MobileDevice md : mobileDevices) {
                        String phoneSerial = md.getSerialNumber();
                        if (deviceSerialNumber != null && deviceSerialNumber.equals(phoneSerial)) {
                            return loginUserRegisterApplication(portalUsername, portalPassword, md.getId(), callback);
                        }
                    }
                }

                // NO MOBILE DEVICE FOUND --> REGISTER MOBILE DEVICE, THEN REGISTER MOBILE APPLICATION
                final RequestProcessor<ExtendedSoapSerializationEnvelope, MobileDeviceRegistrationResponse> requestProcessor2;
                // This point is reached when the list is null or empty, or when no serial matched.
                requestProcessor2 = registerMobileDeviceForRegisteredUserProcessor(portalUsername, portalPassword, null);

                ServiceResult<MobileDeviceRegistrationResponse> registerMobileDeviceResult =
                        (ServiceResult<MobileDeviceRegistrationResponse>) executeSyncRequest(requestProcessor2, "registerMobileDeviceForRegisteredUser");
                if (registerMobileDeviceResult == null) return null;

                // A failed device registration stops here, so the application registration never
                // runs without a device id.
                if (registerMobileDeviceResult.getHttpStatus() != 200) {
                    return (ServiceResult<LoginResponse>) getErrorResult(registerMobileDeviceResult);
                }

                MobileDeviceRegistrationResponse mobileDeviceRegistrationResponse = registerMobileDeviceResult.getResult();

                // A 200 status with no parsed body also ends the login with null.
                if (mobileDeviceRegistrationResponse == null) {
                    return null;
                }

                // The newly assigned device id feeds the application registration, finishing the
                // same path a matched device takes.
                return loginUserRegisterApplication(portalUsername, portalPassword, mobileDeviceRegistrationResponse.getMobileDeviceId(), callback);
            }

            // Runs on the main thread; with a null callback, the result is discarded.
            protected void onPostExecute(ServiceResult<LoginResponse> result) {
                if (callback != null) {
                    callback.onFinished(result);
                }
            }

        }.execute();
    }

    /**
     * Registers anonymously with a blocking call through executeBasicAuthRequestSync rather than
     * executeSyncRequest. It returns whatever that method produces, and it blocks the calling
     * thread until then.
     */
    public <T> Object registerMobileApplicationForAnonymousUserSync() {
        final RequestProcessor<ExtendedSoapSerializationEnvelope, MobileApplicationRegistration> requestProcessor = registerMobileApplicationForAnonymousUserProcessor(null);

        Object result = executeBasicAuthRequestSync(requestProcessor, "registerMobileApplicationForAnonymousUser");
        return result;
    }

    /**
     * Registers the app for a known device id asynchronously; loginUser does the same step
     * synchronously through loginUserRegisterApplication.
     */
    void registerMobileApplicationForRegisteredUser(final String username,
                                                    final String password,
                                                    final Integer mobileDeviceId,
                                                    final Response<MobileApplicationRegistration> callback) {
        final RequestProcessor<ExtendedSoapSerializationEnvelope, MobileApplicationRegistration> requestProcessor = registerMobileApplicationForRegisteredUserProcessor(username, password, mobileDeviceId, callback);

        executeAsyncRequest(requestProcessor, "registerMobileApplicationForRegisteredUser");
    }

    /**
     * Registers this device for a portal user asynchronously, using the details captured when the
     * processor is built.
     */
    void registerMobileDeviceForRegisteredUser(final String username, final String password, final Response<MobileDeviceRegistrationResponse> callback) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, MobileDeviceRegistrationResponse> requestProcessor = registerMobileDeviceForRegisteredUserProcessor(username, password, callback);
        executeAsyncRequest(requestProcessor, "registerMobileDeviceForRegisteredUser");
    }
}
