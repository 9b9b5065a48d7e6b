/*
 * Shared base for the service managers: a call resolves the service endpoint through
 * ServiceUpdater for the current portal and servicesConstant.serviceUpdaterId, fetches the device
 * registration from BasicAuthLayer, stores its credentials and hands the request to a
 * ServiceCommunicator. Subclasses supply a RequestProcessor that builds the SOAP envelope and maps
 * the reply, often with createEnvelope and getResult. executeSyncRequest runs this path on the
 * calling thread, and executeAsyncRequest runs it in an AsyncTask and reports to the processor's
 * callback on the main thread. A null or StoreItem endpoint or registration ends the call early
 * and goes to buildResult instead of a response. The validators report a shared missing-tags
 * result through the caller's callback before any request is made.
 */
package com.dratarel.wsmodule.core;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.dratarel.wsmodule.R;
import com.dratarel.wsmodule.models.ApplicationType;
import com.dratarel.wsmodule.models.ImagePoolType;
import com.dratarel.wsmodule.models.MobileContext;
import com.dratarel.wsmodule.models.RetailerCountries;
import com.dratarel.wsmodule.models.UpdateLevel;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.MobileApplicationRegistration;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import com.dratarel.wsmodule.models.userservice.MetaDataElement;
import com.dratarel.wsmodule.models.userservice.UserInformation;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.Vector;

/**
 * Base class for the service managers. Resolves the endpoint of a service, registers the
 * device credentials and executes the SOAP requests.
 *
 * @see com.dratarel.wsmodule.core.ServicesConstant
 */
public abstract class ServiceManager implements AuthCredentialsListener
{

    /**
     * Delivered as the image URL when no endpoint can be resolved.
     */
    protected static final String EMPTY = "";
    protected Context context;
    protected ServicesConstant servicesConstant;
    private static final String LOG_TAG = "ServiceManager";
    /**
     * Default image quality when the caller passes a null qualityPercent.
     */
    private static final float IMAGE_QUALITY = 0.85f;
    /**
     * Initialization vector handed to CryptoHelper.encrypt by encryptAES; it is static, so one
     * array is shared by every manager instance.
     */
    protected static byte[] iv = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };
    /**
     * Prebuilt failure result reported by the validators; it stays null when the manager is built
     * with a null context, and the validators then return false without calling back.
     */
    protected ServiceResult missingTagsServiceResult;

    /**
     * Carries out and delivers the SOAP calls; it is created with this manager as its
     * AuthCredentialsListener.
     */
    private ServiceCommunicator communicationLayer;
    private String serviceUpdaterIds;

    /**
     * Fixed processor for the getUserInformation call made inside executeSyncRequest before
     * notifyPostLogin; its callback is null because that result is read synchronously there.
     */
    private RequestProcessor getUserInformationProcessor = new RequestProcessor<ExtendedSoapSerializationEnvelope, UserInformation>() {
        @Override
        public Object processResult(ExtendedSoapSerializationEnvelope response, Object result) {
            return getResult(UserInformation.class, result, "userInformation", response);
        }

        @Override
        public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

            ExtendedSoapSerializationEnvelope envelope = createEnvelope();

            org.ksoap2.serialization.SoapObject soapObject = new org.ksoap2.serialization.SoapObject("http://user.server.example/", "getUserInformation");

            envelope.setOutputSoapObject(soapObject);

            // This local name shadows the outer context field, which is why the device lookups
            // below use ServiceManager.this.context.
            MobileContext context = new MobileContext();
            context.setCountryAlpha2(DeviceInfo.getCountryAlpha2(ServiceManager.this.context));
            context.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(ServiceManager.this.context));

            org.ksoap2.serialization.PropertyInfo soapProperty = new org.ksoap2.serialization.PropertyInfo();
            // The mobileContext property is sent without a namespace.
            soapProperty.namespace = "";
            soapProperty.name = "mobileContext";
            soapProperty.type = MobileContext.class;
            soapProperty.setValue(context);
            soapObject.addProperty(soapProperty);

            envelope.bodyOut = soapObject;

            return envelope;
        }

        @Override
        public Response<UserInformation> getCallback() {
            return null;
        }
    };

    /**
     * Create service manager which requires a context
     * @param context Context
     * @param servicesConstant ServicesConstant
     */
    public ServiceManager(Context context, ServicesConstant servicesConstant) {

        this.context = context;
        this.servicesConstant = servicesConstant;

        // The communicator is created before the null check, so it exists even without a context.
        communicationLayer = new ServiceCommunicator(this, context, servicesConstant.serviceName);

        // The resource strings need a context; without one missingTagsServiceResult stays null.
        if (context != null) {
            missingTagsServiceResult = new ServiceResult();
            missingTagsServiceResult.setSoapFault(context.getString(R.string.missing_tags));
            missingTagsServiceResult.setUserMessage(context.getString(R.string.missing_tags));
        }
    }

    /**
     * Derives the AES key from the stored web-service username as its MD5 hex digest,
     * round-tripped through UTF-8 bytes back into a String. Returns null when no username is
     * stored or encoding fails, which makes encryptAES return null.
     */
    private String getUserMD5() {
        byte[] userKey = null;
        String userSalt = ApplicationInfo.getWsUsername(context);

        if (userSalt != null) {
            try {
                userKey = CryptoHelper.md5Hex(userSalt).getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                Log.e(LOG_TAG, "Error generating user key for Data logger xml file.");
            }
        }

        return userKey != null ? new String(userKey) : null;
    }

    /**
     * Common envelope settings: SOAP 1.1, MTOM off, no type adornments, implicit types and
     * non-.NET encoding. getUserInformationProcessor calls this first and then sets its own body.
     */
    protected ExtendedSoapSerializationEnvelope createEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(org.ksoap2.SoapEnvelope.VER11);
        envelope.mtomMode = 0;
        envelope.setAddAdornments(false);
        envelope.implicitTypes = true;
        envelope.dotNet = false;
        return envelope;
    }

    /**
     * Encrypts value with the user-derived key and the static iv and returns Base64 text; returns
     * null when there is no key or encryption throws, so callers must handle null.
     */
    protected String encryptAES(String value) {

        byte[] data;

        String userKey = getUserMD5();

        if (userKey != null) {
            try {
                // Both byte conversions here use the platform default charset.
                data = CryptoHelper.encrypt(iv, value.getBytes(), userKey.getBytes());
                return org.kobjects.base64.Base64.encode(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Runs executeSyncRequest off the main thread and passes its result to the processor's
     * callback in onPostExecute; with a null callback the result is dropped.
     */
    protected <T> void executeAsyncRequest(final RequestProcessor<ExtendedSoapSerializationEnvelope, T> requestProcessor, final String soapMethod) {

        AsyncTask<Void, Void, ServiceResult<T>> task = new AsyncTask<Void, Void, ServiceResult<T>>() {
            @Override
            protected ServiceResult<T> doInBackground(Void... params) {
                return (ServiceResult<T>) executeSyncRequest(requestProcessor, soapMethod);
            }

            @Override
            protected void onPostExecute(ServiceResult<T> result) {
                if (requestProcessor.getCallback() != null) {
                    requestProcessor.getCallback().onFinished(result);
                }
            }

        };

        // A new task is built on each call because an AsyncTask instance can run only once.
        task.execute();
    }

    /**
     * Variant without the registration step: it returns a null or StoreItem endpoint as it is, and
     * otherwise the raw object from communicationLayer.execute, not wrapped by buildResult.
     */
    protected <T> Object executeBasicAuthRequestSync(final RequestProcessor<ExtendedSoapSerializationEnvelope, T> requestProcessor, final String soapMethod) {

        Object endpointObject = ServiceUpdater.getInstance(context).getRequestUrl(ApplicationInfo.getPortal(context), servicesConstant.serviceUpdaterId);

        if (endpointObject == null || endpointObject instanceof StoreItem) {
            return endpointObject;
        }

        return communicationLayer.execute(servicesConstant.serviceName, soapMethod, (String) endpointObject, requestProcessor);
    }

    /**
     * Blocking request path, also used by executeAsyncRequest's background task. Order: endpoint,
     * registration, saved credentials, optional user-information lookup, then the actual call.
     */
    protected <T> Object executeSyncRequest(final RequestProcessor<ExtendedSoapSerializationEnvelope, T> requestProcessor, final String soapMethod) {

        Object endpointObject = ServiceUpdater.getInstance(context).getRequestUrl(ApplicationInfo.getPortal(context), servicesConstant.serviceUpdaterId);

        // No endpoint, or a StoreItem from the updater, ends the call here; buildResult turns it
        // into the result.
        if (endpointObject == null || endpointObject instanceof StoreItem) {
            return communicationLayer.buildResult(endpointObject, soapMethod);
        }

        // The registration is fetched on every call, and its credentials are saved before any
        // request is sent.
        Object registrationObject = BasicAuthLayer.fetchRegistration(context);

        if (registrationObject == null || registrationObject instanceof StoreItem) {
            return communicationLayer.buildResult(registrationObject, soapMethod);
        }

        // Any other registration type falls through to buildResult(null) at the end.
        if (registrationObject instanceof MobileApplicationRegistration) {

            MobileApplicationRegistration mobileApplicationRegistration = (MobileApplicationRegistration) registrationObject;

            BasicAuthLayer.saveCredentials(context, mobileApplicationRegistration.getUserHash(), mobileApplicationRegistration.getPassHash(), mobileApplicationRegistration.getUserId(), mobileApplicationRegistration.getRegistrationId());

            // The extra user-information lookup runs only before notifyPostLogin, only for a
            // registered user whose stored API key matches, and only while getMreValue returns -1.
            boolean checkInstantPayment = "notifyPostLogin".equals(soapMethod);

            if (checkInstantPayment && ApplicationInfo.isUserRegistered(context) && "YOUR_API_KEY".equals(PreferenceStore.getApiKey(context))) {
                if (PreferenceStore.getMreValue(context) == -1) {
                    String url = (String) endpointObject;
                    // Uses USER_SERVICE's service name with this manager's endpoint URL and the
                    // same registration.
                    Object object = communicationLayer.performRequest(ServicesConstant.USER_SERVICE.serviceName, "getUserInformation", url, getUserInformationProcessor, mobileApplicationRegistration);

                    if (object instanceof UserInformation) {

                        UserInformation userInformation = (UserInformation) object;
                        Vector<MetaDataElement> metaData = userInformation.getMetaDataElements();

                        if (metaData != null) {

                            for (MetaDataElement element : metaData) {

                                String key = element.getKey();

                                // Meta data keys have the form "MRE_<userHash>"
                                if (key != null && key.startsWith("MRE_")) {

                                    // Skips the four-character prefix; for example, the key
                                    // "MRE_a1b2" gives userHash "a1b2". Only the entry for this
                                    // registration's user hash is used.
                                    String userHash = key.substring(4);

                                    if (userHash != null && userHash.equals(mobileApplicationRegistration.getUserHash())) {

                                        String mre = element.getValue();

                                        // The value is parsed as a decimal integer, and the break
                                        // keeps the first matching entry.
                                        PreferenceStore.setMre(context, Integer.valueOf(mre));

                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The actual call runs after the optional lookup, whatever that lookup returned.
            Object response = communicationLayer.performRequest(servicesConstant.serviceName, soapMethod, (String) endpointObject, requestProcessor, mobileApplicationRegistration);

            return communicationLayer.buildResult(response, soapMethod);
        }

        return communicationLayer.buildResult(null, soapMethod);
    }

    protected ApplicationType getApplicationType(Context context) {
        return PreferenceStore.getApplicationType(context);
    }

    protected String getBrandType(Context context) {
        return PreferenceStore.getBrandType(context);
    }

    /**
     * Maps the stored brand name to a Retailer through Retailer.fromName.
     */
    protected Retailer getBrandTypeEnum(Context context) {
        return Retailer.fromName(PreferenceStore.getBrandType(context));
    }

    /**
     * Fetches URL
     */
    protected Object getEndpointSync() {
        // Blocking counterpart of getEndpointUrl; it returns the updater's result unchanged.
        return ServiceUpdater.getInstance(context).getRequestUrl(ApplicationInfo.getPortal(context), servicesConstant.serviceUpdaterId);
    }

    /**
     * Receives the raw endpoint lookup result from UrlFetchTask.
     */
    public interface TaskCallback {
        /**
         * Send back the result of a callback
         * @param result {@link Object} containing a result
         */
        void onResult(Object result);
    }

    /**
     * Resolves the endpoint in the background and hands the raw result (URL String, StoreItem or
     * null) to the callback on the main thread.
     */
    private class UrlFetchTask extends AsyncTask<Void, Void, Object> {

        private TaskCallback callback;

        public UrlFetchTask(TaskCallback callback) {
            this.callback = callback;
        }

        @Override
        protected Object doInBackground(Void... voids) {
            return ServiceUpdater.getInstance(context).getRequestUrl(ApplicationInfo.getPortal(context), servicesConstant.serviceUpdaterId);
        }

        @Override
        protected void onPostExecute(Object result) {
            if (callback != null) {
                callback.onResult(result);
            }
        }
    }

    protected void getEndpointUrl(TaskCallback callback) {
        new UrlFetchTask(callback).execute();
    }

    /**
     * Method constructing the HTTP GET url for downloading images.
     *
     * @param imageId                    ID of the image to show
     * @param imagePoolType              The image pool
     * @param width                      The width of the final image
     * @param height                     The height of the final image
     * @param qualityPercent             A quality setting, defaults to 0.85
     * @param authenticatedDownloadLink  Set to true to set username/password in URL. False returns URL only
     * @param <T>                        Result type inferred
     */
    protected <T> void getImageDownloaderEndpoint(final int imageId, final ImagePoolType imagePoolType, final int width, final int height, final Float qualityPercent, final boolean authenticatedDownloadLink, final Response<T> response) {

        // Runs from UrlFetchTask.onPostExecute on the main thread, so every branch reports through
        // sendResultBackViaCallback.
        TaskCallback task = new TaskCallback() {
            @Override
            public void onResult(Object result) {

                // With no endpoint, the empty string is delivered as the image URL.
                if (result == null) {
                    sendResultBackViaCallback((T) EMPTY, response, "getImageUrl");
                    return;
                }

                // A StoreItem from the updater is passed through unchanged instead of a URL.
                if (result instanceof StoreItem) {
                    sendResultBackViaCallback((T) result, response, "getImageUrl");
                    return;
                }

                String url = (String) result;

                // The query is appended with placeholders, which are then replaced one by one.
                url += "?pid=[IMAGE_ID]&pool=[POOL]&width=[WIDTH]&height=[HEIGHT]&quality=[QUALITY]";

                float quality = qualityPercent != null ? qualityPercent : IMAGE_QUALITY;

                url = url.replace("[POOL]", imagePoolType.getValue());
                url = url.replace("[IMAGE_ID]", String.valueOf(imageId));
                url = url.replace("[HEIGHT]", String.valueOf(height));
                url = url.replace("[WIDTH]", String.valueOf(width));
                // Example: base B with imageId 42, width 200, height 100 and a null quality gives
                // B?pid=42&pool=<pool value>&width=200&height=100&quality=0.85, because
                // String.valueOf(0.85f) is "0.85".
                url = url.replace("[QUALITY]", String.valueOf(quality));

                if (authenticatedDownloadLink) {

                    String auth = ApplicationInfo.getWsUsername(context) + ":" + ApplicationInfo.getWsPassword(context) + "@";

                    String[] protocolSplit = url.split("://");

                    String proto = protocolSplit[0] + "://";

                    url = proto + auth + protocolSplit[1];
                }

                sendResultBackViaCallback((T) url, response, "getImageUrl");
            }
        };

        new UrlFetchTask(task).execute();
    }

    protected String getPassword(Context context) {

        String password = PreferenceStore.getPassword(context);

        return password;
    }

    /**
     * Finds expectedPropertyName in a ksoap reply and maps it with response.get. It accepts a
     * primitive with that name, an object holding that property, or an object that itself has that
     * name, and otherwise descends into a single-child wrapper.
     */
    protected <T> T getResult(Class<T> clazz, Object object, String expectedPropertyName, ExtendedSoapSerializationEnvelope response) {

        if (object instanceof org.ksoap2.serialization.SoapPrimitive) {

            org.ksoap2.serialization.SoapPrimitive primitive = (org.ksoap2.serialization.SoapPrimitive) object;

            String primitiveName = primitive.getName();

            // A primitive with any other name gives null.
            if (primitiveName.equals(expectedPropertyName)) {
                return (T) response.get(object, clazz);
            }

        } else {

            // Anything that is not a SoapPrimitive is treated as a SoapObject.
            org.ksoap2.serialization.SoapObject soapObject = (org.ksoap2.serialization.SoapObject) object;

            if (soapObject.hasProperty(expectedPropertyName)) {

                Object propObject = soapObject.getProperty(expectedPropertyName);

                // A property that is present but null maps to null.
                if (propObject == null) {
                    return null;
                }

                return (T) response.get(propObject, clazz);

            } else if (soapObject.getName().equals(expectedPropertyName)) {

                return (T) response.get(object, clazz);

            } else {

                Log.d(LOG_TAG, "getResult: " + soapObject.getPropertyCount());

                // A single-child wrapper is unwrapped and searched again; for example, an object
                // holding only one child that holds userInformation still yields it. Wrappers with
                // no children or several children give null.
                if (soapObject.getPropertyCount() == 1) {

                    Object firstProperty = soapObject.getProperty(0);

                    return getResult(clazz, firstProperty, expectedPropertyName, response);
                }
            }
        }

        return null;
    }

    protected UpdateLevel getUpdateLevel() {
        // Read from the shared ServiceUpdater instance, not kept by this manager.
        return ServiceUpdater.getInstance(context).getUpdateLevel();
    }

    protected String getUsername(Context context) {

        String userName = PreferenceStore.getUsername(context);

        return userName;
    }

    /**
     * Validate ID and send result back via callback
     * @param id An ID
     * @param response Callback {@link Response}
     * @param <T> Result type
     * @return True if valid ID
     */
    protected <T> boolean isValidId(Integer id, Response<T> response) {

        // -1 counts as a missing ID, just like null.
        if (id == null || id == -1) {

            // Each validator reports missingTagsServiceResult through the callback and returns
            // false; with a null callback or no prebuilt result, it only returns false.
            if (response != null && missingTagsServiceResult != null) {
                response.onFinished(missingTagsServiceResult);
            }

            return false;
        }

        return true;
    }

    /**
     * Validate phone number and send result back via callback
     * @param number A phone number
     * @param response Callback {@link Response}
     * @param <T> Result type
     * @return True if valid phone number
     */
    protected <T> boolean isValidPhoneNumber(String number, Response<T> response) {

        // Validity is decided entirely by PhoneNumberValidator.
        boolean isValid = PhoneNumberValidator.isValid(number);

        if (!isValid) {

            if (response != null && missingTagsServiceResult != null) {
                response.onFinished(missingTagsServiceResult);
            }

            return false;
        }

        return true;
    }

    /**
     * Validate shop entity and send result back via callback
     * @param shop A shop entity
     * @param response Callback {@link Response}
     * @param <T> Result type
     * @return True if valid shop entity
     */
    protected <T> boolean isValidShop(RetailerShop shop, Response<T> response) {

        // A shop fails when it is null or its ID is null or -1.
        if (shop == null || (shop.getId() == null || shop.getId() == -1)) {

            if (response != null && missingTagsServiceResult != null) {
                response.onFinished(missingTagsServiceResult);
            }

            return false;
        }

        return true;
    }

    /**
     * Validate involved strings and send result back via callback
     * @param value A string
     * @param response Callback {@link Response}
     * @param <T> Result type
     * @return True if valid string
     */
    protected <T> boolean isValidString(String value, Response<T> response) {

        // Null and zero-length values fail; whitespace-only values pass.
        if (TextUtils.isEmpty(value)) {

            if (response != null && missingTagsServiceResult != null) {
                response.onFinished(missingTagsServiceResult);
            }

            return false;
        }

        return true;
    }

    /**
     * Validate retailer countries instance and send result back via callback eventually
     * @param retailerCountries A locale container
     * @param response Callback {@link Response}
     * @param <T> Result type
     * @return True if valid
     */
    protected <T> boolean retailerCountriesAreValid(RetailerCountries retailerCountries, Response<T> response) {

        // A null container and one of size zero both fail.
        if (retailerCountries == null || retailerCountries.size() == 0) {

            if (response != null && missingTagsServiceResult != null) {
                response.onFinished(missingTagsServiceResult);
            }

            return false;
        }

        return true;
    }

    protected <T> void sendResultBackViaCallback(T serviceResult, Response<T> callback, String soapMethod) {

        // Passes soapMethod through so the communicator can tell which call the result belongs to.
        communicationLayer.deliverResult(serviceResult, callback, soapMethod);
    }

    @Override
    public void updateAuthAndMd5(String userHash, String passHash, Integer userId, Integer registrationId) {

        BasicAuthLayer.saveCredentials(context, userHash, passHash, userId, registrationId);
    }

    // Sets a declared field of the given class on the object via reflection
    protected void setField(Object object, Object value, String fieldName, Class<?> clazz) {
        try {
            // getDeclaredField looks only at fields declared on clazz itself, not inherited ones.
            // A missing field, denied access or a wrong value type is printed and otherwise
            // ignored.
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(object, value);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

}
