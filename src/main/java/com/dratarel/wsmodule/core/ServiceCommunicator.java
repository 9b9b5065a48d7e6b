/*
 * Sends SOAP calls through BasicAuthTransport with a response cache in front, and turns their
 * outcome into ServiceResult objects. performRequest serializes the request and returns a cached
 * body when CacheManager has one; otherwise it calls the service. Non-200 replies become StoreItem
 * errors from ErrorHandlerLayer, while 200 replies with a SoapObject body are cached and passed to
 * the processor. executeAsync runs this on an AsyncTask and hands the value to deliverResult on
 * the main thread, while buildResult returns the same ServiceResult directly. After a successful
 * registration call, both paths forward the returned hashes and ids to the
 * AuthCredentialsListener.
 */
package com.dratarel.wsmodule.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.dratarel.wsmodule.models.ServiceFault;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.MobileApplicationRegistration;
import com.dratarel.wsmodule.models.registrationservice.MobileRegistration;
import com.dratarel.wsmodule.models.registrationservice.RegistrationResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;

import org.xmlpull.v1.XmlSerializer;

class ServiceCommunicator {

    private final static String LOG_TAG = "CommunicationLayer";
    /**
     * Passed as both timeout arguments of every transport.
     */
    private final static int TIMEOUT = 15000;
    private String serviceUrl;
    private ErrorHandlerLayer errorHandler;
    private Context context;
    private AuthCredentialsListener listener;

    ServiceCommunicator(AuthCredentialsListener listener, Context context, String serviceUrl) {
        this.context = context;
        this.listener = listener;
        this.serviceUrl = serviceUrl;
        this.errorHandler = new ErrorHandlerLayer(context);

    }

    /**
     * Every transport has debug on; performRequest logs requestDump and responseDump after each
     * call and copies responseDump into error results. performRequest passes methodName in the
     * soapAction slot and serviceId in the methodName slot.
     */
    BasicAuthTransport createTransport(String webUrl, String soapAction, String methodName, String userHash, String passHash) {
        BasicAuthTransport transport = new BasicAuthTransport(context, webUrl, soapAction, methodName, userHash, passHash, TIMEOUT, TIMEOUT);

        transport.debug = true;

        return transport;
    }

    <T> Object performRequest(String serviceId,
                              String methodName,
                              String url,
                              RequestProcessor<ExtendedSoapSerializationEnvelope, T> processor,
                              MobileApplicationRegistration auth) {
        ExtendedSoapSerializationEnvelope envelope = processor.getSoapEnvelope();
        // The request is serialized before the call so the cache lookup can answer without
        // touching the network; the lookup is keyed by serviceId, methodName, url and this XML.
        String request = toXmlString(envelope);
        org.ksoap2.serialization.SoapObject callBody = (org.ksoap2.serialization.SoapObject) CacheManager.getCached(serviceId, methodName, url, request);
        if (callBody != null) {
            return processor.processResult(envelope, callBody);
        } else {
            BasicAuthTransport transport = null;
            // With auth the transport gets the stored user and pass hashes; without it both are
            // null.
            if (auth != null) {
                transport = createTransport(url, methodName, serviceId, auth.getUserHash(), auth.getPassHash());
            } else {
                transport = createTransport(url, methodName, serviceId, null, null);
            }

            int httpCode;
            try {
                sendRequest(methodName, envelope, transport);
            } catch (Exception ex) {
                // Any exception from the call becomes the error handler's result. The finally
                // block still runs before this return, so the response code is logged either way.
                return errorHandler.handle(ex);

            } finally {
                httpCode = transport.getResponseCode();
                Log.d("responseCode", Integer.toString(httpCode));
                if (transport.requestDump != null) {
                    Log.d("requestDump", transport.requestDump);
                }

                if (transport.responseDump != null) {
                    Log.d("responseDump", transport.responseDump);
                }


            }


            // Every status other than 200 becomes a StoreItem, built from the parsed SoapFault in
            // bodyIn when there is one and from an empty SoapFault otherwise. The raw response
            // dump goes into its url field, which later becomes completeServerFaultString.
            if (httpCode != HttpURLConnection.HTTP_OK) {
                StoreItem storeItem;
                if (envelope.bodyIn instanceof org.ksoap2.SoapFault) {
                    org.ksoap2.SoapFault fault = (org.ksoap2.SoapFault) envelope.bodyIn;
                    storeItem = errorHandler.handle(fault, methodName, serviceId, httpCode);
                    storeItem.setUrl(transport.responseDump);
                } else {
                    org.ksoap2.SoapFault fault = new org.ksoap2.SoapFault();
                    storeItem = errorHandler.handle(fault, methodName, serviceId, httpCode);
                    storeItem.setUrl(transport.responseDump);

                }

                return storeItem;

            } else {
                // Only a 200 reply whose body is a SoapObject is cached and processed, with the
                // request serialized again as the cache key; any other body falls through to null.
                if (envelope.bodyIn instanceof org.ksoap2.serialization.SoapObject) {
                    String reqStr = toXmlString(envelope);
                    CacheManager.putCached(serviceId, methodName, url, reqStr, (org.ksoap2.serialization.SoapObject) envelope.bodyIn);
                    return processor.processResult(envelope, envelope.bodyIn);

                }

            }

        }
        // Null reaches deliverResult and buildResult, which turn it into a ServiceResult without a
        // result.
        return null;

    }

    /**
     * Returns a ServiceFault when the first detail element resolves to one named "serviceFault".
     * Otherwise, or if that lookup throws, returns a plain Exception built from fault.faultstring.
     */
    static Exception toException(org.ksoap2.SoapFault fault, ExtendedSoapSerializationEnvelope envelope) {
        if (fault.detail != null && fault.detail.getChildCount() > 0) {
            org.kxml2.kdom.Element head = (org.kxml2.kdom.Element) fault.detail.getChild(0);
            try {
                org.ksoap2.serialization.SoapObject detail = envelope.getExceptionDetail(head);
                // The name comparison is exact and case-sensitive.
                if (detail.getName().equals("serviceFault")) {
                    return new ServiceFault(detail, envelope);
                }
            } catch (Exception ex) {

            }
        }
        return new Exception(fault.faultstring);

    }


    /**
     * Writes the envelope with KXmlSerializer as UTF-8, followed by CRLF; an IOException is logged
     * and gives null.
     */
    private static byte[] toXmlBytes(org.ksoap2.SoapEnvelope envelope) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream(262144);
        try {
            bos.write("".getBytes());
            XmlSerializer xmlSer = new org.kxml2.io.KXmlSerializer();
            xmlSer.setOutput(bos, "UTF-8");
            envelope.write(xmlSer);
            xmlSer.flush();
            bos.write('\r');
            bos.write('\n');
            bos.flush();
            byte[] p1 = bos.toByteArray();
            return p1;
        } catch (IOException ex) {
            Log.e(LOG_TAG, ex.getMessage());
            return null;
        }

    }

    <T> Object execute(String serviceId, String methodName, String url, RequestProcessor<ExtendedSoapSerializationEnvelope, T> processor) {
        // Same as performRequest without credentials.
        return performRequest(serviceId, methodName, url, processor, null);
    }

    static void sendRequest(String methodName, ExtendedSoapSerializationEnvelope envelope, BasicAuthTransport transport) throws Exception {
        transport.call(methodName, envelope);
    }


    /**
     * Pushes the registration's hashes, user id and registration id to the listener; null is
     * ignored.
     */
    private void cacheApplicationRegistration(MobileApplicationRegistration reg) {
        if (reg != null) {
            String userHash = reg.getUserHash();
            String passHash = reg.getPassHash();
            Integer userId = reg.getUserId();
            Integer regId = reg.getRegistrationId();
            listener.updateAuthAndMd5(userHash, passHash, userId, regId);
        }
    }

    private void cacheRegistration(MobileRegistration reg) {
        if (reg != null) {
            String useHash = reg.getUserHash();
            String passHash = reg.getPassHash();
            Integer userId = reg.getUserId();
            // In this variant the registration id comes from getId.
            Integer regId = reg.getId();

            listener.updateAuthAndMd5(useHash, passHash, userId, regId);
        }
    }

    /**
     * Lint is suppressed because executeOnExecutor only exists from Honeycomb on, and the version
     * check below guards it.
     */
    @SuppressLint("NewApi")
    protected <T> AsyncTask<Void, Void, ResultHolder<T>> executeAsync(final String serviceId,
                                                                      final String methodName,
                                                                      final String url,
                                                                      final RequestProcessor<ExtendedSoapSerializationEnvelope, T> processor,
                                                                      final MobileApplicationRegistration auth) {

        AsyncTask<Void, Void, ResultHolder<T>> callBack = new AsyncTask<Void, Void, ResultHolder<T>>() {
            @Override
            protected ResultHolder<T> doInBackground(Void... voids) {
                ResultHolder<T> result = new ResultHolder<T>();
                // The cast is unchecked, so a StoreItem error or a null from performRequest is
                // carried as T; deliverResult tells them apart with null and instanceof checks.
                result.value = (T) performRequest(serviceId, methodName, url, processor, auth);
                return result;
            }

            @Override
            protected void onPostExecute(ResultHolder<T> holder) {
                // onPostExecute runs on the main thread, so the callback is invoked there.
                deliverResult(holder.value, processor.getCallback(), methodName);
            }
        };

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return callBack.execute();
        } else {
            // From Honeycomb on, the thread pool lets several requests run at once instead of
            // queuing serially.
            return callBack.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

    }


    <T> void deliverResult(T result, Response<T> callback, String methodName) {

        // Everything, including storing registration credentials, happens only when callback is
        // non-null.
        ServiceResult<T> callbackResult = new ServiceResult<T>();
        if (callback != null) {
            if (result == null) {
                callbackResult.setUpdateLevel(ServiceUpdater.getInstance(context).getUpdateLevel());
                callback.onFinished(callbackResult);
                return;
            }


            // Maps the error fields: id to HTTP status, label to SOAP fault, url (the response
            // dump) to complete fault string, and description to user message.
            if (result instanceof StoreItem) {
                StoreItem errRes = (StoreItem) result;
                callbackResult.setHttpStatus(errRes.getId());
                callbackResult.setSoapFault(errRes.getLabel());
                callbackResult.setCompleteServerFaultString(errRes.getUrl());
                callbackResult.setUserMessage(errRes.getDescription());
                callbackResult.setUpdateLevel(ServiceUpdater.getInstance(context).getUpdateLevel());


            } else {

                callbackResult.setUpdateLevel(ServiceUpdater.getInstance(context).getUpdateLevel());
                callbackResult.setResult(result);
                callbackResult.setHttpStatus(200);

                // Both registration variants store credentials here, as in buildResult.
                if (methodName.equals("registerMobileApplicationForAnonymousUser") || methodName.equals("registerMobileApplicationForRegisteredUser")) {
                    MobileApplicationRegistration reg = (MobileApplicationRegistration) result;
                    cacheApplicationRegistration(reg);

                } else {
                    // registerUser returns a RegistrationResponse whose nested MobileRegistration
                    // carries the credentials.
                    if (methodName.equals("registerUser")) {
                        RegistrationResponse reg = (RegistrationResponse) result;
                        if (reg != null) {
                            cacheRegistration(reg.getMobileRegistration());
                        }
                    }
                }

            }
            callback.onFinished(callbackResult);
        }


    }


    <T> Object buildResult(T result, String methodName) {
        // Synchronous counterpart of deliverResult that returns the ServiceResult instead of
        // calling back; unlike deliverResult, its StoreItem branch leaves the update level unset.
        ServiceResult<T> callbackResult = new ServiceResult<T>();
        if (result == null) {
            callbackResult.setUpdateLevel(ServiceUpdater.getInstance(context).getUpdateLevel());
            return callbackResult;
        }

        if (result instanceof StoreItem) {

            StoreItem errRes = (StoreItem) result;
            callbackResult.setHttpStatus(errRes.getId());

            callbackResult.setSoapFault(errRes.getLabel());


            callbackResult.setCompleteServerFaultString(errRes.getUrl());
            callbackResult.setUserMessage(errRes.getDescription());

        } else {

            callbackResult.setUpdateLevel(ServiceUpdater.getInstance(context).getUpdateLevel());
            callbackResult.setResult(result);
            callbackResult.setHttpStatus(200);

            if (methodName.equals("registerMobileApplicationForAnonymousUser") || methodName.equals("registerMobileApplicationForRegisteredUser")) {
                MobileApplicationRegistration reg = (MobileApplicationRegistration) result;
                if (reg != null) {
                    cacheApplicationRegistration(reg);
                }
            } else {
                if (methodName.equals("registerUser")) {
                    RegistrationResponse reg = (RegistrationResponse) result;
                    if (reg != null) {
                        cacheRegistration(reg.getMobileRegistration());
                    }
                }
            }


        }
        return callbackResult;

    }

    /**
     * Decodes with the platform default charset.
     */
    private static String toXmlString(org.ksoap2.SoapEnvelope envelope) {
        return new String(toXmlBytes(envelope));
    }


}
